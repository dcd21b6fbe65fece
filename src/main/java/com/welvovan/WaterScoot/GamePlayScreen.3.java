package com.welvovan.WaterScoot;

/**
 * Gameplay scene holding the HUD sprites. The texture fields must be assigned before any Load
 * method runs, because each Load method binds its sprites to them.
 */
public class GamePlayScreen extends Scene{
	
	private Car playerCar;
	
	//nitro_meter
	private CreateTexture NitroMeter_Holder;
	private CreateTexture NitroMeter_loader;
	private CreateTexture HealthMeter_Holder;
	private CreateTexture HealthMeter_loader;
	
	private float runNitroCount;
	private float runHealthCount;
	private float showHealthVisibilityCounter;
	private float showNitroVisibilityCounter;
	private boolean showHealthBar;
	private boolean showNitroBar;
	
	//explosion and Fumes
	private CreateTexture explosion;
	private CreateTexture[] Fumes_explosion;
	private int FUMES_MAX = 1; 
	
	//car Level_UpAnim
	
	private CreateTexture Level_up;
	
	private ArrowPointer arrow_help_pointer;
	
	//currentPlayerPedalAndBrake
	private CreateTexture speedBrake;
	private CreateTexture speedo_nitro;
	private CreateTexture hud_Hud;
	private CreateTexture brake_Busted;
	private float brake_busted_counter = 0.0f;
	private float brakeBustedAnimDelay = 0.0f;
	
	
	private CreateTexture speedoMeter;
	private CreateTexture speedoMeter_needle;
	
	
	//Start animation
	private CreateTexture StartAnim;
	private GetTexture startAnim_texture_0;
	
	private CreateTexture pauseBtn;
	private CreateTexture homeBtn;
	private CreateTexture muteBtn;
	
	private CreateTexture Crossed_Point;
	
	private CreateTexture pause_play_Btn;
	private CreateTexture playButton_playAgain;
	private CreateTexture GameOverBar;
	private CreateTexture MoreGamesBar;
	private CreateTexture yourScore;
	private CreateTexture highScore;
	private CreateTexture YourScoreBar;
	
	
	private GetTexture explosion_texture_1;
	
	
	private GetTexture Tile_texture_0;
	private GetTexture gameComponents_texture_0;
	
	
	/**
	 * Builds the nitro and health bars. explosion_texture_1 must already be loaded, since every
	 * sprite here binds to it.
	 */
	public void LoadMeters(){

		// Resetting the flags and counters lets a reload start with both bars fully visible.
		showNitroBar=true;
		showHealthBar=true;
		showNitroVisibilityCounter = 0;
		showHealthVisibilityCounter = 0;
		//===================== LOAD TEXTURES=================================================
				
		NitroMeter_Holder = new CreateTexture();
		NitroMeter_Holder.BindTexture(explosion_texture_1);
		
		// Only the first four SetSprite arguments change with DEVICE_TYPE. The last two are the
		// same in both branches.
		if(Global.getInstance().DEVICE_TYPE>=3)
		{
			NitroMeter_Holder.SetSprite(340,100,680,800, 160, 400);	
		}else{
			NitroMeter_Holder.SetSprite(270,80,500,660, 160, 400);
		}
		NitroMeter_Holder.PutRegistrationPoint(-NitroMeter_Holder.rect.width/2,-NitroMeter_Holder.rect.height/2);
		NitroMeter_Holder._visible = true;
		
		
		NitroMeter_loader = new CreateTexture();
		NitroMeter_loader.BindTexture(explosion_texture_1);
		if(Global.getInstance().DEVICE_TYPE>=3)
		{
			NitroMeter_loader.SetSprite(340,100,680,900, 160, 400);	
		}else{
			NitroMeter_loader.SetSprite(270,80,500,740, 160, 400);
		}
		
		NitroMeter_loader.PutRegistrationPoint(-NitroMeter_loader.rect.width/2,-NitroMeter_loader.rect.height/2);
		NitroMeter_loader._visible = true;
		
		HealthMeter_Holder = new CreateTexture();
		HealthMeter_Holder.BindTexture(explosion_texture_1);
		
		if(Global.getInstance().DEVICE_TYPE>=3)
		{
			HealthMeter_Holder.SetSprite(340,100,680,600, 160, 430);	
		}else{
			HealthMeter_Holder.SetSprite(270,80,500,500, 160, 430);
		}
		HealthMeter_Holder.PutRegistrationPoint(-HealthMeter_Holder.rect.width/2,-HealthMeter_Holder.rect.height/2);
		HealthMeter_Holder._visible = true;
		
		
		HealthMeter_loader = new CreateTexture();
		HealthMeter_loader.BindTexture(explosion_texture_1);
		
		
		if(Global.getInstance().DEVICE_TYPE>=3)
		{
			HealthMeter_loader.SetSprite(340,100,680,700, 160, 430);	
		}else{
			HealthMeter_loader.SetSprite(270,80,500,580, 160, 430);
		}
		HealthMeter_loader.PutRegistrationPoint(-HealthMeter_loader.rect.width/2,-HealthMeter_loader.rect.height/2);
		HealthMeter_loader._visible = true;
		
		
		//running counts
		runNitroCount = NitroMeter_loader.actual_rect.width;
		runHealthCount = HealthMeter_loader.actual_rect.width;
		
		// These must run after the sprites above exist, because they write to their fields.
		DisplayNitroMeter();
		DisplayHealthMeter();
		
	}
	
	public void DisplayNitroMeter(){
		// Shows the bar only while the nitro count is below the holder's full width. Otherwise the
		// current fade goes on.
		if(!(runNitroCount >= NitroMeter_Holder.actual_rect.width)){
			NitroMeter_Holder._visible = true;
			NitroMeter_loader._visible = true;
			NitroMeter_Holder.alpha = 1.0f;
			NitroMeter_loader.alpha = 1.0f;
			
		}
	}
	
	/**
	 * Always restores full opacity, which restarts the roughly 112-draw fade.
	 */
	public void DisplayHealthMeter(){
		
			HealthMeter_Holder._visible = true;
			HealthMeter_loader._visible = true;
			HealthMeter_Holder.alpha = 1.0f;
			HealthMeter_loader.alpha = 1.0f;
	}
	
	/**
	 * Called every frame. It reads playerCar, so playerCar must be set before the first draw. It
	 * also writes playerCar.proHealth.
	 */
	public void DrawMeters(){
		
		
		if(NitroMeter_Holder._visible){
			// Alpha drops by 0.009 per draw, so a bar shown at 1.0 goes below zero after about 112
			// draws and is then hidden.
			NitroMeter_Holder.alpha -=0.009;
			NitroMeter_loader.alpha -=0.009;
			// Only the holder's alpha is tested. The loader fades at the same rate and is hidden
			// in the same step.
			if(NitroMeter_Holder.alpha < 0){
				NitroMeter_Holder.alpha=0;
				NitroMeter_Holder._visible = false;
				NitroMeter_loader._visible = false;
			}
		NitroMeter_loader.draw();
		NitroMeter_Holder.draw();
		}
		
		
		//----------------------------------------------------------------------//
		
		if(HealthMeter_Holder._visible){
			
			boolean bRelax = false;
			
			if(playerCar.health < 70 && playerCar.health > 0){
				bRelax = true;
			}else {
				bRelax = false;
			}
			
			
			if(playerCar.health != playerCar.proHealth){
				
				// The displayed health eases toward the real value by a tenth of the gap each
				// frame. With health 50 and proHealth 80, dist is -30 and proHealth becomes 77,
				// then 74.3, and so on.
				float dist = playerCar.health - playerCar.proHealth;
				
				playerCar.proHealth +=  (float) (dist * 0.1);
				// Restoring full alpha while health is still moving keeps the bar on screen during
				// the change. The fade only starts once proHealth settles.
				DisplayHealthMeter();
				
				// The gap is measured before the step. Snapping once it is under 0.5 makes the
				// exact != test above turn false, so easing stops.
				if(Math.abs(dist)< 0.5){
					playerCar.proHealth =playerCar.health;
				}
				
			}
			
			
			
			
			// The cap keeps the crop from growing past the full bar width.
			if(playerCar.proHealth > 100) playerCar.proHealth = 100;
			
			// The loader crop is proHealth percent of the loader width. A width of 160 at
			// proHealth 50 gives 80.
			runHealthCount = NitroMeter_loader.actual_rect.width / 100 * playerCar.proHealth;
			if(Global.getInstance().DEVICE_TYPE>=3){
				// These offsets equal the source coordinates given to HealthMeter_loader.SetSprite
				// in LoadMeters, so the crop starts at the sprite's origin. Change both together.
				HealthMeter_loader.SetCamera(runHealthCount , 100 ,680,700);
			}else{
				HealthMeter_loader.SetCamera(runHealthCount , 80 ,500,580);
				
			}
			
			HealthMeter_Holder.alpha -=0.009;
			HealthMeter_loader.alpha -=0.009;
			if(HealthMeter_Holder.alpha < 0){
				HealthMeter_Holder.alpha=0;
				HealthMeter_Holder._visible = false;
				HealthMeter_loader._visible = false;
			}
			
		
			
			HealthMeter_loader.draw();
			HealthMeter_Holder.draw();
		}
		
	}
	
	/**
	 * The explosion starts hidden and is centered on its point.
	 */
	public void LoadExplosion()
	{
		explosion = new CreateTexture();
		explosion.BindTexture(explosion_texture_1);
		
		if(Global.getInstance().DEVICE_TYPE>=3)
		{
			explosion.SetSprite(300, 300, 0, 0, 160, 240);	
		}else{
			explosion.SetSprite(240, 240, 0, 0, 160, 240);

		}
		explosion.SetRegistrationPointCenter();
		
		// In every SetAnimSprite call in this class, the last argument equals the first two
		// multiplied: 3 by 2 gives 6 here.
		explosion.SetAnimSprite(3, 2, explosion.rect.width/2, 6);
		explosion._visible = false;
	}
	
	public void LoadFumes()
	{
		// FUMES_MAX sets the array length, so with 1 there is a single fume sprite.
		Fumes_explosion = new CreateTexture[FUMES_MAX];
		
		for(int i=0; i<FUMES_MAX; i++)
		{
			Fumes_explosion[i] = new CreateTexture();
			Fumes_explosion[i].BindTexture(explosion_texture_1);
			
			if(Global.getInstance().DEVICE_TYPE >= 3)
			{
				Fumes_explosion[i].SetSprite(120, 120, 0, 0, 160, 240);		
			}else{
				Fumes_explosion[i].SetSprite(90, 90, 0, 0, 160, 240);
			}
			
			Fumes_explosion[i].SetRegistrationPointCenter();
			Fumes_explosion[i].SetAnimSprite(8, 1, Fumes_explosion[i].rect.width, 8);
			Fumes_explosion[i]._visible = false;
		
				
		}
	}
	
	public void LoadHud()
	{
		hud_Hud = new CreateTexture();
		hud_Hud.BindTexture(startAnim_texture_0);
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			hud_Hud.SetSprite(640, 140, 0, 800, 160, 35);		
		}else{
			hud_Hud.SetSprite(480, 100, 0, 700, 160, 35);
		}
		
		hud_Hud.SetRegistrationPointCenter();
	}
	
	
	public void LoadPedalAndBrake(){

		speedBrake = new CreateTexture();
		speedBrake.BindTexture(gameComponents_texture_0);
		
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			speedBrake.SetSprite(100, 130, 600, 580, 280, 100);	
		}else{
			speedBrake.SetSprite(80, 100, 606, 440, 280, 100);	
		}
		
		float speedBrakeSpeed = speedBrake.rect.width/8;
		speedBrake.SetAnimSprite(2, 1, speedBrakeSpeed, 2);
		speedBrake.SetRegistrationPointCenter();
		speedBrake.ScaleFactor(1.0f, 1.0f);
		speedBrake.ButtonModeEnable();
		
		speedo_nitro = new CreateTexture();
		speedo_nitro.BindTexture(gameComponents_texture_0);
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			speedo_nitro.SetSprite(100, 130, 600, 450, 280, 174);	
		}else{
			speedo_nitro.SetSprite(80, 100, 606, 340, 280, 174);	
		}
		
		speedo_nitro.SetRegistrationPointCenter();
		float speed = speedo_nitro.rect.width/8;
		speedo_nitro.SetAnimSprite(2, 1, speed, 2);
		speedo_nitro.ScaleFactor(1.0f, 1.0f);
		speedo_nitro.ButtonModeEnable();
		
		arrow_help_pointer = new ArrowPointer();
		arrow_help_pointer.BindTexture(gameComponents_texture_0);
		
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			arrow_help_pointer.SetSprite(154, 53, 846, 780, 280, 100);	
		}else{
			arrow_help_pointer.SetSprite(118, 42, 764, 840, 280, 100);	
		}
				
		// The registration point sits on the left edge at half height, so the arrow extends
		// rightward from its point.
		arrow_help_pointer.PutRegistrationPoint(0,-arrow_help_pointer.rect.height/2);
		arrow_help_pointer.ScaleFactor(1.0f, 1.0f);

		// This copies speedo_nitro's point, so it must come after speedo_nitro is set up.
		arrow_help_pointer.point.x = speedo_nitro.point.x;
		arrow_help_pointer.point.y = speedo_nitro.point.y;
	}
	
	public void LoadMeter(){
		speedoMeter = new CreateTexture();
		speedoMeter.BindTexture(explosion_texture_1);
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			speedoMeter.SetSprite(200, 200, 0, 600, 70, 450);
		}else{
			speedoMeter.SetSprite(160, 160, 0, 490, 70, 450);
		}
		
		speedoMeter.SetRegistrationPointCenter();
		speedoMeter.ScaleFactor(0.7f, 0.7f);
		speedoMeter.SetPosition(160, 30);
		
		
		speedoMeter_needle = new CreateTexture();
		speedoMeter_needle.BindTexture(explosion_texture_1);
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			// The needle takes the dial's point, so speedoMeter must be placed first at 160, 30.
			speedoMeter_needle.SetSprite(16, 100, 200, 600, speedoMeter.point.x, speedoMeter.point.y);
		}else{
			speedoMeter_needle.SetSprite(14, 92, 160, 490, speedoMeter.point.x, speedoMeter.point.y);
		}		
		speedoMeter_needle.SetRegistrationPointCenter();
		// The needle starts turned 90 degrees.
		speedoMeter_needle.rotation = 90f;
		// The needle is placed on the dial's point so it sits on the dial.
		speedoMeter_needle.SetPosition(speedoMeter.point.x,speedoMeter.point.y);
		speedoMeter_needle.ScaleFactor(0.7f, 0.7f);
	}
	
	
	
	/**
	 * Builds the start animation, buttons and end-of-game bars. Only StartAnim, pauseBtn, muteBtn
	 * and homeBtn start visible; the rest wait to be shown.
	 */
	public void LoadButtons()
	{
		StartAnim = new CreateTexture();
		StartAnim.BindTexture(startAnim_texture_0);
		
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			StartAnim.SetSprite(200, 200, 0, 0, 0, 0);	
		}else{
			StartAnim.SetSprite(160, 160, 0, 0, 0, 0);
		}
		
		StartAnim.SetRegistrationPointCenter();
		StartAnim.SetPosition(160, 240);
		
		
		float startAnimSpeed = StartAnim.rect.width/4;
		StartAnim.SetAnimSprite(4, 3,startAnimSpeed, 12);
		StartAnim._visible = true;
		
		
		Level_up = new CreateTexture();
		Level_up.BindTexture(Tile_texture_0);
		
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			Level_up.SetSprite(289, 145, 0, 495, 0, 0);		
		}else{
			Level_up.SetSprite(231, 116, 0, 533, 0, 0);
		}
		
		Level_up.SetRegistrationPointCenter();
		Level_up.SetPosition(160, 240);
		// This uses actual_rect, while StartAnim above uses rect.width divided by 4.
		float Level_upSpeed = Level_up.actual_rect.width;
		Level_up.SetAnimSprite(3, 3,Level_upSpeed, 9);
		Level_up._visible = false;
		
		
		pauseBtn = new CreateTexture();
		pauseBtn.BindTexture(gameComponents_texture_0);
		
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			pauseBtn.SetSprite(100, 100, 826, 550, 0, 0);	
		}else{
			pauseBtn.SetSprite(80, 80, 910, 550, 0, 0);
		}
		pauseBtn.SetRegistrationPointCenter();
		pauseBtn.SetPosition(20, 460);
		pauseBtn.ButtonModeEnable();
		pauseBtn._visible = true;
		pauseBtn.xScale = 0.8f;
		pauseBtn.yScale = 0.8f;
		
		
	
		
		muteBtn = new CreateTexture();
		muteBtn.BindTexture(gameComponents_texture_0);
		
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			muteBtn.SetSprite(100, 100, 826, 650, 0, 0);
						
		}else{
			muteBtn.SetSprite(80, 80, 750, 710, 0, 0);
			
		}
		// The mute button's speed is a fixed 10, while the other sprites derive theirs from their
		// width.
		muteBtn.SetAnimSprite(2, 1, 10, 2);
		
		muteBtn.SetRegistrationPointCenter();
		muteBtn.SetPosition(240, 240);
		muteBtn.ButtonModeEnable();
		muteBtn._visible = true;
		
		// This picks frame 2 of the two frames set just above.
		muteBtn.SetFrame(2);
		
		
		homeBtn = new CreateTexture();
		homeBtn.BindTexture(gameComponents_texture_0);
		
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			homeBtn.SetSprite(100, 100, 926, 550, 0, 0);	
		}else{
			homeBtn.SetSprite(80, 80, 910, 630, 0, 0);	
		}
		
		homeBtn.SetRegistrationPointCenter();
		homeBtn.SetPosition(80, 240);
		homeBtn.ButtonModeEnable();
		homeBtn._visible = true;
		
		
		brake_Busted = new CreateTexture();
		brake_Busted.BindTexture(startAnim_texture_0);
		
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			brake_Busted.SetSprite(300, 200, 0, 720, 0, 0);	
		}else{
			brake_Busted.SetSprite(280, 180, 0, 600, 0, 0);	
		}
		
		brake_Busted.SetRegistrationPointCenter();
		brake_Busted.SetPosition(160, 240);
		brake_Busted.ButtonModeEnable();
		brake_Busted._visible = false;
		// The animation is set after ButtonModeEnable and a hidden start. Its speed is half the
		// sprite width.
		brake_Busted.SetAnimSprite(3, 1, brake_Busted.rect.width * 0.5f, 3);
		
		// Zeroing these lets each reload start the busted animation from its first step.
		brake_busted_counter = 0.0f;
		brakeBustedAnimDelay = 0.0f;
		
		
		//show_crossed_point
		Crossed_Point = new CreateTexture();
		Crossed_Point.BindTexture(Tile_texture_0);
		
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			Crossed_Point.SetSprite(400, 100, 0, 920, 0, 0);
		
		}else{
			Crossed_Point.SetSprite(320, 70, 0, 740, 0, 0);
		
		}
		
		
		Crossed_Point.SetRegistrationPointCenter();
		Crossed_Point.SetPosition(160, 240);
		Crossed_Point._visible = false;
		
		
		pause_play_Btn = new CreateTexture();
		pause_play_Btn.BindTexture(gameComponents_texture_0);
		
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			pause_play_Btn.SetSprite(200, 200, 826, 350, 0, 0);
		
		}else{
			pause_play_Btn.SetSprite(160, 160, 750, 550, 0, 0);
		
		}
		
		
		pause_play_Btn.SetRegistrationPointCenter();
		pause_play_Btn.SetPosition(160, 240);
		pause_play_Btn.ButtonModeEnable();
		pause_play_Btn._visible = false;
	
		
		
		
		playButton_playAgain = new CreateTexture();
		playButton_playAgain.BindTexture(gameComponents_texture_0);
		
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			playButton_playAgain.SetSprite(500, 108, 64, 660, 0, 0);
		
		}else{
			playButton_playAgain.SetSprite(400, 102, 48, 544, 0, 0);
		
		}
		
		
		playButton_playAgain.SetRegistrationPointCenter();
		playButton_playAgain.SetPosition(160, 190);
		playButton_playAgain.ButtonModeEnable();
		playButton_playAgain._visible = false;
		
		
		MoreGamesBar = new CreateTexture();
		MoreGamesBar.BindTexture(gameComponents_texture_0);
		
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			MoreGamesBar.SetSprite(500, 134, 64, 768, 0, 0);	
		}else{
			MoreGamesBar.SetSprite(400, 180, 48, 646, 0, 0);
		}
		
		
		MoreGamesBar.SetRegistrationPointCenter();
		MoreGamesBar.SetPosition(160, 130);
		MoreGamesBar.ButtonModeEnable();
		MoreGamesBar._visible = false;
		
		
		GameOverBar = new CreateTexture();
		GameOverBar.BindTexture(gameComponents_texture_0);
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			GameOverBar.SetSprite(500, 140, 64, 44, 0, 0);		
		}else{
			GameOverBar.SetSprite(400, 120, 48, 28, 0, 0);
		}
		GameOverBar.SetRegistrationPointCenter();
		GameOverBar.SetPosition(160, 318);
		GameOverBar.ButtonModeEnable();
		GameOverBar._visible = false;
		
		
		
		YourScoreBar = new CreateTexture();
		YourScoreBar.BindTexture(gameComponents_texture_0);
		
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			YourScoreBar.SetSprite(500, 260, 64, 184, 0, 0);
		}else{
			YourScoreBar.SetSprite(400, 220, 48, 148, 0, 0);
		}
		
		
		
		YourScoreBar.SetRegistrationPointCenter();
		YourScoreBar.SetPosition(160, 180);
		YourScoreBar.ButtonModeEnable();
		YourScoreBar._visible = false;
		
		
		
		yourScore = new CreateTexture();
		yourScore.BindTexture(explosion_texture_1);
		
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			yourScore.SetSprite(400, 100, 250, 720, 0, 0);
		}else{
			yourScore.SetSprite(250, 60, 200, 572, 0, 0);
		}
		
		
		yourScore.SetRegistrationPointCenter();
		yourScore.SetPosition(160, 340);
		yourScore._visible = false;
		
		
		highScore = new CreateTexture();
		highScore.BindTexture(explosion_texture_1);
		
		
		
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			highScore.SetSprite(400, 100, 250, 820, 0, 0);
		}else{
			highScore.SetSprite(250, 60, 200, 632, 0, 0);
		}
		
		
		
		
		highScore.SetRegistrationPointCenter();
		highScore.SetPosition(160, 280);
		highScore._visible = false;
		
		
	}

}
