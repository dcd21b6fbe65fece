package com.welvovan.WaterScoot;

import javax.microedition.khronos.opengles.GL10;

/**
 * Race scene: per-frame drawing of the road, the player car and its splashes,
 * the score display and the transition to the next screen.
 */
public class GamePlayScreen extends Scene {

	private ArrowPointer arrow_help_pointer;
	
	public SoundPlayer sound1, sound1_1, sound9;
	private CreateTexture nitroAnim1,speedoMeter_needle,speedo_nitro,speedBrake;
	
	private boolean GamePauseFlag;
	private Car playerCar, playerCarShadow, playerCar_LifeRing,playerCar_SideWaterSplash;
	private waterSplash water_backSplash_left[], water_backSplash_right[], waterSprinklesOnSurface[];
	private CreateTexture roadBg, playButton_playAgain,MoreGames,Rate_APP;
	private ParticleEffects objParticleEffects;
	
	private CreateTexture StartAnim;
	private boolean transitionDown;
	
	private CreateTexture explosion, Level_up, Crossed_Point;
	private float brake_busted_counter = 0, brakeBustedAnimDelay = 0;
	private CreateTexture brake_Busted;
	private int yourScore_value = 0;
	private int highScore_value = 0;
	private float yourScore_value_progress = 0;
	private float highScore_value_progress = 0;
	private CreateTexture yourScore, highScore, homeBtn;
	private CreateTexture YourScoreBar, GameOverBar, MoreGamesBar;
	private CreateTexture fontRendering, pause_play_Btn, muteBtn;
	private CreateTexture Fumes_explosion[];
	
	private int FUMES_MAX = 1;
	
	private CreateTexture pauseBtn,carStearing;
	private int playerCarPornyTail = 14, waterSprinklesCount = 14;
	private boolean sceneIsChanging = false;

	
	// Display state of the crossed distance banner
	public boolean showCrossedDistance = false;
	public float displayTime = 0;
	public int currentLevel = 0;
	
	/**
	 * Runs once per frame. The order of the draw calls sets the layering, and the counters below
	 * count frames, not time.
	 */
	@Override
	public void Draw() {
		// An open quit board always forces the pause state and shows the resume button.
		if (Global.getInstance().QuitGame_Board._visible){
			GamePauseFlag = true;
			pause_play_Btn._visible = true;
		}
		
		// The countdown ends at frame 12. It then starts the engine sounds, resets the countdown
		// to frame 1, unpauses, shows the help arrow and spawns the first traffic car.
		if (StartAnim._visible == true && StartAnim.GetFrame() >= 12) {
	
				sound1.Play();
				sound1_1.Play();
			
			StartAnim._visible = false;
			StartAnim.StopAnim();
			StartAnim.SetFrame(1);

			carStearing.rotation=0;
			GamePauseFlag = false;
			arrow_help_pointer.Reset();
			arrow_help_pointer._visible	= true;
			NextAICar();
		}

		Global.getInstance().globalGl.glDisable(GL10.GL_BLEND);
		Global.getInstance().globalGl.glEnable(GL10.GL_BLEND);

		int i, random_frame = 0;
		// road bg
		DrawRoad();
		
		//finish line bg
		DrawFinishLine();
		
		
		// rain effect
		for (i = 0; i < waterSprinklesCount; i++) {
			// A sprinkle flagged as finished on the previous frame is moved to a random spot on
			// the 320x480 field with a random rotation and frame.
			if (waterSprinklesOnSurface[i].ShiftPosition == true
					&& waterSprinklesOnSurface[i].GetFrame() == waterSprinklesOnSurface[i].totalTile) {
				waterSprinklesOnSurface[i].ShiftPosition = false;
				waterSprinklesOnSurface[i].rotation = (float) GenerateRandomNum(360);
				waterSprinklesOnSurface[i].point.x = (float) GenerateRandomNum(320);
				waterSprinklesOnSurface[i].point.y = (float) GenerateRandomNum(480);
				// Adding one keeps the frame 1-based, as SetFrame(1) is the reset frame elsewhere.
				random_frame = (int) Math.round(GenerateRandomNum(waterSprinklesOnSurface[i].totalTile - 1)) + 1;
				waterSprinklesOnSurface[i].SetFrame(random_frame);
			}
			
			if( GamePauseFlag == false)
				waterSprinklesOnSurface[i].point.y -= playerCar.speed;
			
			waterSprinklesOnSurface[i].alpha = 0.5f;
			waterSprinklesOnSurface[i].xScale = 1;
			waterSprinklesOnSurface[i].yScale = 1;
			waterSprinklesOnSurface[i].draw();
			// Flagging here defers the respawn to the next frame, so the last frame is drawn once.
			if (waterSprinklesOnSurface[i].GetFrame() >= waterSprinklesOnSurface[i].totalTile)
				waterSprinklesOnSurface[i].ShiftPosition = true;
		}

		// road stripes
		DrawRoadLines();
		
		// footpath tile
		DrawFootPathTiles();
		
		//Bus bays
		MoveAndDrawBusBay();
		
		// main car movement
		LimitPlayerCar();
		MovePlayerCar();
		NitroAndPlayerCar();
	
		playerCarShadow.xScale = playerCar.xScale;
		playerCarShadow.yScale = playerCar.yScale;
		playerCarShadow.point.x = playerCar.point.x + 10;
		playerCarShadow.point.y = playerCar.point.y;
		playerCarShadow.rotation = playerCar.rotation;
		if(playerCar.rotation > 0.5f)
		{
			playerCar.SetFrame(2);
		}
		else if  (playerCar.rotation < -0.5f)
		{
			playerCar.SetFrame(3);
		}
		else
			playerCar.SetFrame(1);
		
		playerCarShadow._visible = playerCar._visible;
		playerCarShadow.draw();
		// Alpha is set after the draw, so it takes effect from the next frame.
		playerCarShadow.alpha = 0.4f;
		// Player Car Renderings
		playerCar_SideWaterSplash.point.x = playerCar.point.x;
		playerCar_SideWaterSplash.point.y = playerCar.point.y;
		
		// water Splash Under Wheels AI Car
		DrawAICarSplash();
		
		playerCar.generateNextRipple++;
		
		// Player Car - Back Water Splash
		if ((GamePauseFlag == false)) {
			// A slower car gets a larger spacing between ripples. With averageSpeed 4: speed 8
			// gives 1.0, and speed 2 gives 4.0. At speed 0 the float division yields Infinity or
			// NaN, which no counter exceeds.
			float rippleManipulator = 2.0f * ( playerCar.averageSpeed / playerCar.speed  );
			if(  rippleManipulator  <= 1)
				rippleManipulator = 1.0f;
			for (i = 0; i < playerCarPornyTail; i++) {
				
				// The counter is reset right after a spawn, so at most one left/right pair starts
				// per frame.
				if (	( water_backSplash_left[i]._visible == false )
						&& (playerCar.generateNextRipple > rippleManipulator)
						&&	(playerCar.speed!=0)		){
					
					
					water_backSplash_left[i].SetFrame(1);
					water_backSplash_left[i].StartAnim();
					water_backSplash_right[i].SetFrame(1);
					water_backSplash_right[i].StartAnim();
					
					float valueY = playerCar.point.y ;
					if( playerCar.averageSpeed >= playerCar.speed )
						valueY = playerCar.point.y;
					else
						valueY = playerCar.point.y + 0.3f * (playerCar.rect.height * playerCar.yScale * Global.getInstance().DEVICE_SCALE_H/ Global.getInstance().DipY);
					water_backSplash_left[i].point.y = valueY;
						// The side offset shrinks as the spacing grows. Width is scaled to the
						// device and divided by DipX to match point units.
						water_backSplash_left[i].point.x  = playerCar.point.x - 0.3f/rippleManipulator* (playerCar.rect.width * playerCar.xScale * Global.getInstance().DEVICE_SCALE_W/ Global.getInstance().DipX);
						
						water_backSplash_right[i].point.y =  valueY;
						water_backSplash_right[i].point.x = playerCar.point.x + 0.3f/rippleManipulator * (playerCar.rect.width * playerCar.xScale * Global.getInstance().DEVICE_SCALE_W/ Global.getInstance().DipX);
						
						water_backSplash_left[i].speed = playerCar.speed * 0.3f/rippleManipulator;
						water_backSplash_left[i]._visible = true;
						water_backSplash_left[i].rotation = playerCar.rotation * 2;
						water_backSplash_right[i].speed = playerCar.speed * 0.3f/rippleManipulator;
						water_backSplash_right[i]._visible = true;
						water_backSplash_right[i].rotation = playerCar.rotation * 2;
						
						playerCar.generateNextRipple = 0;
				}
				
				water_backSplash_left[i].point.y -= water_backSplash_left[i].speed;
				water_backSplash_right[i].point.y -= water_backSplash_right[i].speed;
				
				// Only the left splash's frame is checked, and it retires both splashes of the
				// pair.
				if( water_backSplash_left[i].GetFrame() >= water_backSplash_left[i].totalTile)
				{
					water_backSplash_left[i]._visible = false;
					water_backSplash_left[i].speed = 0;
					water_backSplash_right[i]._visible = false;
					water_backSplash_right[i].speed = 0;
				}
				
				
				water_backSplash_right[i].xScale = 1;
				water_backSplash_right[i].yScale = 1;
				water_backSplash_left[i].xScale = 1;
				water_backSplash_left[i].yScale = 1;
				
				water_backSplash_left[i].draw();
				water_backSplash_right[i].draw();
				
			}
		}//end pause_condition
		
		// Nitro trials
		{
			if(playerCar.isHit == false)
			{
				nitroAnim1.SetPosition(playerCar.point.x - 4,playerCar.point.y - 26);
				nitroAnim1.rotation = playerCar.rotation;
			}
		}
		
		if( (playerCar.isHit == false) && (playerCar.isAlive != false))
		{
			// Eases the car back to its start row by keeping 99% of the offset each frame. An
			// offset of 50 becomes 49.5. Once it is within 1 it snaps exactly onto initialPosY.
			float playerMoved =	((playerCar.point.y - playerCar.initialPosY) * 0.99f);
			if(Math.abs(playerMoved) <= 1)
			{	
				playerMoved = 0;
				playerCar.point.y = playerCar.initialPosY;
			}
			playerCar.point.y = playerCar.initialPosY + playerMoved ;
		}
		
		playerCar_LifeRing.point.x = playerCar.point.x;
		playerCar_LifeRing.point.y = playerCar.point.y;
		playerCar_LifeRing.rotation = playerCar.rotation;
		playerCar_LifeRing.draw();
		if(playerCar_LifeRing.GetFrame() >= playerCar_LifeRing.totalTile)
			playerCar_LifeRing._visible = false;
		
		// sound manipulation
		if (playerCar.speed > playerCar.speedMin && (playerCar.speed <= playerCar.averageSpeed)	) {
			sound9.UnMute();
			sound9.Play();
		}else{
			sound9.Mute();
		}
		playerCar.draw();
		if (explosion._visible == true) {
			explosion.SetPosition(playerCar.point.x,playerCar.point.y);
		}
		
		// Steering tilt decays to 85% per frame unless the car is hit or dead.
		if( (playerCar.isHit == false) && (playerCar.isAlive != false))
			playerCar.rotation = (float)(playerCar.rotation * .85);

		// Traffic trials
		DrawAICar();
		
		// Nitro collectables trial
		DrawNitroCollectables();
		
		
		// WrenchesCollectables
		DrawWrenchesCollectables();
		
		
		//Coin Collectable
		DrawCoinsCollectables();
	
		// Waiting Shed
		DrawWaitingShed();
		
		// Street Light
		DrawStreetLight();

		//Tree
		DrawTree();
		
		//Fumes
		MoveAndDrawFumes();
		
		//particles
		DrawParticles();
		
		//Car Explosion
		if (explosion._visible == true) {
			// The explosion ends one frame before its last tile and triggers GameOver from there.
			if (explosion.GetFrame() >= explosion.totalTile - 1) {
				explosion.StopAnim();
				explosion.SetFrame(1);
				explosion._visible = false;
				GameOver();
			}
			explosion.draw();
		}
		
		// speedometer
		if ((GamePauseFlag == false)) 
		{
			float middleFloatNeedle = playerCar.speedMax/2.0f;
			// The needle reads 90 at speed 0, 0 at half of speedMax and -90 at speedMax. With
			// speedMax 20 and speed 5: 90 - 9*5 = 45.
			speedoMeter_needle.rotation = 90 - ((90/middleFloatNeedle) * playerCar.speed);

			// Each unpaused frame spent on brake frame 2 counts. After more than 60 such frames
			// the brakes bust and the game pauses.
			if (speedBrake.GetFrame()	==	2)
				brake_busted_counter++	;
			
			if (brake_busted_counter > 60) {
				brake_busted_counter = 0;
				BrakeBusted();
				GamePauseFlag = true;
			}
		}
			
		DrawJunctions();
			
		// guage
		DrawMeters();

		carStearing.rotation  = (float)( carStearing.rotation  * 0.8);
			
		if ((brake_Busted._visible == true)
				&& (brake_Busted.GetFrame() >= brake_Busted.totalTile)) {
			brake_Busted.SetFrame(brake_Busted.totalTile);
			brake_Busted.StopAnim();
			brakeBustedAnimDelay++;
			// The last busted frame is held for 30 more frames before GameOver.
			if (brakeBustedAnimDelay > 30) {
				brake_Busted._visible = false;
				GameOver();
			}
		}
		
		//Arrow_Help
		if( GamePauseFlag == false ){
			if(arrow_help_pointer._visible){
				
				arrow_help_pointer.rotation = 140;
				// moveTimerInc goes to Math.sin in radians, so a step of 20 gives an irregular
				// wobble.
				arrow_help_pointer.moveTimerInc += 20;
				arrow_help_pointer.removeTimerInc++;
				arrow_help_pointer.point.x +=  5.0 * Math.sin(arrow_help_pointer.moveTimerInc);
				arrow_help_pointer.point.y -=  5.0 * Math.sin(arrow_help_pointer.moveTimerInc);
				
				// Each time the move timer expires, the arrow alternates between the brake and the
				// nitro button.
				if( arrow_help_pointer.moveTimerInc >= arrow_help_pointer.MoveTimerMax){
					arrow_help_pointer.moveTimerInc = 0;
					
					if(arrow_help_pointer.shift == false){
						arrow_help_pointer.point.x = speedBrake.point.x;
						arrow_help_pointer.point.y = speedBrake.point.y;
						arrow_help_pointer.shift = true;
					}else{
						arrow_help_pointer.point.x = speedo_nitro.point.x;
						arrow_help_pointer.point.y = speedo_nitro.point.y;
						arrow_help_pointer.shift = false;
					}
				}
				
				if( arrow_help_pointer.removeTimerInc >= arrow_help_pointer.RemoveTimerMax){
					arrow_help_pointer._visible = false;
				}
			}
			
			speedBrake.draw();
			speedo_nitro.draw();
			arrow_help_pointer.draw();
		}
		
		//pause
		pauseBtn.draw();
		
		pause_play_Btn.draw();
		
		muteBtn._visible = pause_play_Btn._visible;
		homeBtn._visible = pause_play_Btn._visible;
		
		muteBtn.draw();
		
		homeBtn.draw();
		
		brake_Busted.draw();
		
		
			// Your score Animation
			roadBg._visible = yourScore._visible;
			
			GameOverBar.point.x = 160;
			YourScoreBar.point.x = 160;
			
			// Stacks the game-over panel around the score bar. Each neighbour sits half its own
			// height plus half the bar's height away, converted by DipY.
			YourScoreBar.point.y = highScore.point.y + 6;
			
			
			GameOverBar.point.y =  YourScoreBar.point.y +
					(YourScoreBar.rect.height * YourScoreBar.yScale * 0.5f)/Global.getInstance().DipY + 
					(GameOverBar.rect.height * GameOverBar.yScale * 0.5f)/Global.getInstance().DipY ;								
			
			playButton_playAgain.point.y = YourScoreBar.point.y - 
					(YourScoreBar.rect.height * YourScoreBar.yScale * 0.5f)/Global.getInstance().DipY - 
					
					(playButton_playAgain.rect.height * playButton_playAgain.yScale * 0.5f)/Global.getInstance().DipY;
			
			MoreGamesBar.point.y = playButton_playAgain.point.y - 
					(playButton_playAgain.rect.height * playButton_playAgain.yScale * 0.5f)/Global.getInstance().DipY - 
					
					(MoreGamesBar.rect.height * MoreGamesBar.yScale * 0.5f)/Global.getInstance().DipY;
			
			
			GameOverBar._visible = yourScore._visible;
			YourScoreBar._visible = yourScore._visible;
			MoreGamesBar._visible = yourScore._visible;
			
			
			GameOverBar.draw();
			YourScoreBar.draw();
			
			yourScore.draw();
			highScore._visible = yourScore._visible;
			highScore.draw();
			
			playButton_playAgain.draw();
				
			MoreGamesBar.draw();
			
			// These two are hidden every frame regardless of the panel state.
			MoreGames._visible = false;
			Rate_APP._visible = false;
			MoreGames.draw();
			Rate_APP.draw();
			
			
			yourScore_value = (int) (Math.round(playerCar.currentDistanceTravelled));
			
			
			float placeHolder_X = 0 ; 
			float placeHolder_Y = 0 ;
			float xScale_local = 0;
			float yScale_local = 0;
			
			if (yourScore._visible == true) {

				
				// A new best is written to the global high score while the panel is shown.
				if (yourScore_value > highScore_value) {
					highScore_value = yourScore_value;
					Global.getInstance().global_highScore_value = highScore_value;
				
				}
				
				
				// The shown value moves 5% of the remaining gap toward the real score each frame.
				// It snaps once it reaches 80% of the target. For 1000 starting from 0: 50, 97.5,
				// and so on. A target of 0 snaps at once.
				yourScore_value_progress = yourScore_value + 0.95f * (yourScore_value_progress - yourScore_value);
				if (yourScore_value_progress >= (0.8f * yourScore_value)) {
					
					yourScore_value_progress = yourScore_value;
				}
				highScore_value_progress = highScore_value + 0.85f * (highScore_value_progress - highScore_value);
				if (highScore_value_progress >= (0.8f * highScore_value)) {
					
					highScore_value_progress = highScore_value;
					
					
				}
				
				
				
				int yourScoreProgress = Math.round(yourScore_value_progress);
				
				int highScoreProgress = Math.round(highScore_value_progress);
				
				int baseValue = 10;
				// Draws five digits, lowest first. For 12345 the ones pass gives 12345 % 10 = 5,
				// and the next gives (12345 % 100) / 10 = 4. RenderFont takes digit + 1 as its
				// frame.
				for ( i = 1; i < 6; i++) {

					int currentValue = yourScoreProgress % baseValue;
					currentValue /= (baseValue / 10);

					 // Digit i sits (3 - i) half-widths right of the anchor, so the ones digit is
					 // rightmost.
					 placeHolder_X = yourScore.point.x + 
							(((float)fontRendering.actual_rect.width * 0.5f) * 3.0f)  - ( ((float)fontRendering.actual_rect.width * 0.5f) * i);
					 
					 placeHolder_Y = yourScore.point.y - 
							 (yourScore.rect.height * 0.6f) * Global.getInstance().DEVICE_SCALE_H/ Global.getInstance().DipY ;
					 
					RenderFont(currentValue + 1, placeHolder_X, placeHolder_Y, 1, 1, 1f);
					
					
					currentValue = highScoreProgress % baseValue;
					currentValue /= (baseValue / 10);
					 placeHolder_X = highScore.point.x + 
							(((float)fontRendering.actual_rect.width * 0.5f) * 3.0f * 0.8f)  - ( ((float)fontRendering.actual_rect.width * 0.5f) * i * 0.8f);  
					
					 placeHolder_Y = highScore.point.y - 
							 (highScore.rect.height * 0.6f) * Global.getInstance().DEVICE_SCALE_H/ Global.getInstance().DipY ;
					 
					RenderFont(currentValue + 1, placeHolder_X, placeHolder_Y, 0.8f, 0.8f, 1f);
					
					baseValue = baseValue * 10;
				}
				
			} 
			// end yourscore animation
			
			else if (yourScore._visible == false) 
			{
				int baseValue_main = 10, currentValue_main;
				// The in-race counter draws six digits leftward from x 265 at 65% scale.
				for ( i = 0; i < 6; i++) {
					currentValue_main = yourScore_value % baseValue_main;
					currentValue_main /= (baseValue_main / 10);

					placeHolder_X = (float) ((265) - ( (double)fontRendering.actual_rect.width * 0.5f
							* 0.65f * i ));
					
					placeHolder_Y = 465;
					xScale_local = .65f;
					yScale_local = .65f;
					
					RenderFont(currentValue_main + 1, placeHolder_X, placeHolder_Y, xScale_local, yScale_local, 1);
					
					baseValue_main = baseValue_main * 10;
				}
				if(showCrossedDistance)
				{
					// The banner shows the level's distance mark. Level 3 gives 15000.
					int lapDistance = currentLevel * 5000;
					displayTime = displayTime - 1;
					if(displayTime <=0)
					{
						displayTime = 0;
						showCrossedDistance = false;
					}
					baseValue_main = 10;
					Crossed_Point.point.x = 170;
					Crossed_Point.point.y = 364;
					
					objParticleEffects.SetParticleID(4);
					// A roll above 2 sends the particle right; anything else sends it left.
					float sign = (float)GenerateRandomNum(4);
					if( sign > 2)
						sign = 1.0f;
					else
						sign = -1.0f;
					
					float randomValue = (float) (GenerateRandomNum(40)*sign);
					// This checks the alpha from the previous frame, so particles stop once
					// displayTime falls to about 50.
					if(Crossed_Point.alpha >0.5)
					{
						objParticleEffects.createParticle(Crossed_Point.point.x + (float) (randomValue),Crossed_Point.point.y + 10);
					}
					// The banner and its digits fade linearly as displayTime counts down to 0.
					Crossed_Point.alpha = (displayTime/100.0f);
					Crossed_Point.draw();
					for ( i = 0; i < 6; i++) {
						
						currentValue_main = lapDistance % baseValue_main;
						currentValue_main /= (baseValue_main / 10);
	
						placeHolder_X = (float) ((160) + ( (double)fontRendering.actual_rect.width * 0.5f
								* .80f * 3 ) - ( (double)fontRendering.actual_rect.width * 0.5f
										* .80f * i ));
						
						placeHolder_Y = 334;
						xScale_local = .80f;
						yScale_local = .80f;
						
						RenderFont(currentValue_main + 1, placeHolder_X, placeHolder_Y, xScale_local, yScale_local, (displayTime/100.0f));
						
						baseValue_main = baseValue_main * 10;
					}
				}
			}
			if (Level_up != null && Level_up.GetFrame() >= Level_up.totalTile) {
				Level_up.StopAnim();
				Level_up._visible = false;
			}
			
			if(StartAnim!=null)
				StartAnim.draw();
			
	
		Global.getInstance().splashScreen.draw();
		// Fades the splash overlay out. When it drops below 0 it is clamped, and the countdown is
		// started once.
		if(transitionDown)
		{	
			if(Global.getInstance().splashScreen.alpha >= 0)
			{	
				Global.getInstance().splashScreen.alpha-=Global.getInstance().splashScreenSpeed;
				if(Global.getInstance().splashScreen.alpha < 0)
				{
					Global.getInstance().splashScreen.alpha = 0;
					transitionDown = false;
					if(!StartAnim._visible)
					{	
						StartAnim._visible = true;
						StartAnim.SetFrame(1);
						StartAnim.StartAnim();
					}
				}
			}
		}
		
		// While the flag is set, a new DefaultScreen is queued as the running scene.
		if(sceneIsChanging)
		{	
			Director objDirector = new Director();
			Global.getInstance().RunningOnScene = new DefaultScreen();
			objDirector.AddNextScene(Global.getInstance().RunningOnScene);
		}
		
		super.Draw();
	}
	
	/**
	 * A hidden player car always has nitro turned off.
	 */
	public void NitroAndPlayerCar()
	{
		if( playerCar._visible == false){
			DisableNitro();
		}
	}
	
	public void DrawParticles()
	{
		objParticleEffects.updateParticle();
	}

	/**
	 * Only while paused: each visible fume is stopped and replaced by the car explosion. When
	 * unpaused this does nothing.
	 */
	public void MoveAndDrawFumes() {
		int i;
		if (GamePauseFlag == true) {

			for (i = 0; i < FUMES_MAX; i++) {
				if (Fumes_explosion[i]._visible == true) {
					Fumes_explosion[i].StopAnim();
					Fumes_explosion[i].SetFrame(1);
					Fumes_explosion[i]._visible = false;
					explosion.SetFrame(1);
					explosion._visible = true;
					explosion.StartAnim();
				}
			}
			return;
		}
			
	}
}
