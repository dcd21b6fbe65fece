package com.welvovan.WaterScoot;

import android.content.Intent;
import android.net.Uri;

public class GamePlayScreen extends Scene{

	private CreateTexture explosion;
	private CreateTexture Rate_APP;
	private CreateTexture MoreGamesBar;
	private CreateTexture playButton_playAgain;
	private waterSplash water_AiCarBackSplash_left[][];
	private waterSplash water_AiCarBackSplash_right[][];
	private Car playerCar;
	private Car[] AICars;
	private Car[] ShadowCars;
	private CreateTexture carStearing;
	private float runNitroCount;
	private CreateTexture NitroMeter_Holder;
	private CreateTexture NitroMeter_loader;
	private CreateTexture speedo_nitro;
	private CreateTexture speedBrake;
	private CreateTexture pause_play_Btn;
	private CreateTexture pauseBtn;
	private float brake_busted_counter=0;
	private int AICarMax=15;
	private int perCarPornyTail_max=12;
	/**
	 * This is a per-frame multiplier for hit speeds, shared by the player and AI cars.
	 */
	private float hitDecrementValue=HIT_DECREMENT_VALUE; //For Player or AI
	private CreateTexture MoreGames;
	private boolean isTouchedPlayAgain=false;
	private boolean transitionDown;
	private boolean transitionUp;
	private boolean GamePauseFlag;
	private boolean isTouchingCarStearing;
	private CreateTexture[] OverTakeAnim;
	private ArrowPointer arrow_help_pointer;
	public  SoundPlayer sound2;
	public  SoundPlayer sound3;
	public  SoundPlayer sound6;
	public  SoundPlayer sound7;
	public  SoundPlayer sound8;



	//-----------------TouchDown----------------------
	@Override
	public void TouchDown(float x, float y) {
		// No touches are handled during a transition. Buttons are tested in priority order, and
		// the first hit wins.
		if(transitionDown==false  && transitionUp==false){
			isTouchedPlayAgain=false;
			speedBrake.SetFrame(1);
			speedo_nitro.SetFrame(1);
			brake_busted_counter=0;
			if(MoreGames._visible==true && MoreGames.pointInPolygon(x,y)){
				MoreGames.xScale=0.8f;
				MoreGames.yScale=0.8f;
				Uri myUri = Uri.parse("http://list.publisher.example/android?language=en&tag=catalog");
				Global.getInstance().context.startActivity(new Intent(Intent.ACTION_VIEW, myUri));
			} else if(Rate_APP._visible==true && Rate_APP.pointInPolygon(x,y)){
				Rate_APP.xScale=0.8f;
				Rate_APP.yScale=0.8f;
				Uri myUri = Uri.parse("http://list.publisher.example/android?language=en&tag=catalog");
				Global.getInstance().context.startActivity(new Intent(Intent.ACTION_VIEW, myUri)); 
			}else if(pause_play_Btn._visible==true && pause_play_Btn.pointInPolygon(x,y)){
				isTouchedPlayAgain=true;
			}
			else if(playButton_playAgain._visible==true && playButton_playAgain.pointInPolygon(x,y)){
				playButton_playAgain.ScaleFactor(0.8f,0.8f);
			}
			else if(MoreGamesBar._visible==true && MoreGamesBar.pointInPolygon(x,y)){
				MoreGamesBar.ScaleFactor(0.8f,0.8f);
			} 
			else if(GamePauseFlag==false){
				if(pauseBtn._visible==true && pauseBtn.pointInPolygon(x,y)){
					sound7.Play();
					GamePauseFlag=true;
					pause_play_Btn._visible=true;
				}else{
					// Nitro and brake are ignored while the car is hit. Their early returns skip
					// super.TouchDown.
					if(playerCar.isHit==false){
						if(speedo_nitro.pointInPolygon(x,y)){
							arrow_help_pointer._visible=false;
							speedo_nitro.SetFrame(2);
							playerCar.NitroMode=true;
							playerCar.BrakeMode=false;
							EnableNitro();
							return;
						}  else if(speedBrake.pointInPolygon(x,y)){
							arrow_help_pointer._visible=false;
							brake_busted_counter=0;
							speedBrake.SetFrame(2);
							// Braking first drops speed to averageSpeed, so MovePlayerCar's brake
							// branch then reduces it further. For example, average 10 becomes 1,
							// which is clamped to speedBrakeMin.
							playerCar.speed=playerCar.averageSpeed;
							playerCar.NitroMode=false;
							playerCar.BrakeMode=true;
							// Stopping first makes the brake sound restart from the beginning.
							sound6.StopPlaying();
							sound6.Play();
							return;
						}	
					}
					super.TouchDown(x,y); 
				}
			}
		}				
	}

	//-------------------Move AI Car---------------------------
	public void MoveAICar()
	{
		for(int i=0;i<AICarMax;i++)
		{
			if(AICars[i]._visible==false)
				continue;
			if(GamePauseFlag==false)
			{
				for(int j=0;j<AICarMax;j++)
				{
					// The cheap distance test (1.6 times the summed heights) runs before the
					// polygon test. It only applies to cars already drawn once (isLoaded). Each
					// pair is seen from both sides, and i stops at its first collision.
					if(i!=j&& AICars[j]._visible==true&&AICars[j].isLoaded==true && AICars[j].GetButtonMode()==true && AICars[i].isLoaded==true && AICars[i].GetButtonMode()==true&&DistanceBetween(AICars[i].universalPoint.x,AICars[i].universalPoint.y,AICars[j].universalPoint.x,AICars[j].universalPoint.y)<(AICars[i].rect.height+AICars[j].rect.height)*1.6f)
					{
						if(AICars[i].objCollision.collide(AICars[j].objCollision)) 
						{
							AICars[j].isHit=true;
							AICars[i].isHit=true;
							// The push is the offset to the other car times 15% of that car's
							// speed, scaled 0.01 sideways and 0.07 lengthwise, then divided by
							// CarType. For example, dy=40 at speed 10 with CarType 1 gives
							// 40*1.5*0.07=4.2. The other car gets the negated push, and both
							// subtract it later, so they move apart.
							AICars[i].hitSpeedX=((AICars[j].point.x-AICars[i].point.x)*(float)(AICars[j].speed*0.150000)*0.01f)/AICars[i].CarType;
							AICars[i].hitSpeedY=((AICars[j].point.y-AICars[i].point.y)*(float)(AICars[j].speed*0.150000)*0.07f)/AICars[i].CarType;
							AICars[j].hitSpeedX=-AICars[i].hitSpeedX;
							AICars[j].hitSpeedY=-AICars[i].hitSpeedY;
							break;
						}
					}
				}
			}

			if(AICars[i].isActive==true)
			{

				if(AICars[i].isHit==true && GamePauseFlag==false)
				{
					AICars[i].hitSpeedX*=hitDecrementValue;
					AICars[i].hitSpeedY*=hitDecrementValue;
					// Player hit speed decays once for every hit AI car in the same frame, so it
					// stops faster when several cars are hit.
					playerCar.hitSpeedX*=hitDecrementValue;
					playerCar.hitSpeedY*=hitDecrementValue;
					AICars[i].point.x-=AICars[i].hitSpeedX;
					AICars[i].point.y-=AICars[i].hitSpeedY;
					playerCar.point.x+=playerCar.hitSpeedX;
					playerCar.point.y+=playerCar.hitSpeedY;
					
					float angle=(float) (Math.atan2(AICars[i].hitSpeedY - AICars[i].point.y, AICars[i].hitSpeedX -  AICars[i].point.x) * 180 / Math.PI);
					AICars[i].rotation+=angle*0.003f;
					LimitAICar(AICars[i]);
					
					// The player's hit ends only when both hit speeds fall below 0.1. Death then
					// needs health under 10 and pauses the game, which stops all later movement.
					if(explosion._visible==false && playerCar.isHit==true && Math.abs(playerCar.hitSpeedX)<0.1 && Math.abs(playerCar.hitSpeedY)<0.1 && GamePauseFlag==false)
					{
						playerCar.hitSpeedX=0;
						playerCar.hitSpeedY=0;
						playerCar.isHit=false;
						if(playerCar.health<10 && playerCar.isAlive==true)
						{
							playerCar.health=0;
							playerCar.isAlive=false;	
							GamePauseFlag=true;	
							explosion.SetFrame(1);
							explosion.StartAnim();
							sound8.Play();
							explosion._visible=true;
						}
					}
					// An AI car leaves the hit state only after the player has left it and both of
					// its speeds are under 1.
					if(playerCar.isHit==false && Math.abs(AICars[i].hitSpeedX)<1 && Math.abs(AICars[i].hitSpeedY)<1 && GamePauseFlag==false)
					{
						AICars[i].hitSpeedX=0;
						AICars[i].hitSpeedY=0;
						AICars[i].isHit=false;

					}
				}
				//---Move AI car if No Pause------------------
				if(GamePauseFlag==false)
				{
					if(AICars[i].isHit==false) // if not hit
					{

						// Lanes outside 1 to 4 keep their previous speed.
						if(AICars[i].TrackLane==1)
						{
							AICars[i].speed=Global.getInstance().currentLane1Speed;
						}else if(AICars[i].TrackLane==2){
							AICars[i].speed=Global.getInstance().currentLane2Speed;
						}else if(AICars[i].TrackLane==3){
							AICars[i].speed=Global.getInstance().currentLane3Speed;
						}else if(AICars[i].TrackLane==4){
							AICars[i].speed=Global.getInstance().currentLane4Speed;
						}
						// Rotation eases 20% per frame and snaps to 0 once it is within 0.1.
						AICars[i].rotation*=0.8f;
						if(Math.abs(AICars[i].rotation)<=0.1)
						{
							AICars[i].rotation=0;
						}
						// The AI car advances at half its own speed relative to the player's
						// scroll.
						AICars[i].point.y+=AICars[i].speed*0.5f;
						AICars[i].point.y-=playerCar.speed;
					}
					if(AICars[i].universalPoint.y< -50*Global.getInstance().DipY)
					{
						if(AICars[i].isHit==true)
						{
							AICars[i].hitSpeedX=0;
							LimitAICar(AICars[i]);
							if(explosion._visible==false && Math.abs(AICars[i].hitSpeedX)<0.1 )
							{
							}
						}
						AICars[i].isActive=false;
						AICars[i]._visible=false;
					}
				}//------------------------If Game Pause End Here-----------------------------------------------------
			}

		}
	}

	//---------------------MoveAICarSplash------------------------------
	public void MoveAICarSplash(int objNum)
	{
		float rippleManipulator=1.0f;
		// The counter must exceed 1 and is reset to 0 on spawn. That means at most one splash pair
		// every second call, placed in the first free slot only.
		AICars[objNum].generateNextRipple+=1;
		if(rippleManipulator<=1.0f)
			rippleManipulator=1.0f;
		for(int i=0;i<AICars[objNum].perCarPornyTail;i++)
		{
			if(water_AiCarBackSplash_left[objNum][i]._visible==false && AICars[objNum].generateNextRipple>rippleManipulator && AICars[objNum].speed!=0)
			{
				water_AiCarBackSplash_left[objNum][i].SetFrame(1);
				water_AiCarBackSplash_left[objNum][i].StartAnim();
				water_AiCarBackSplash_right[objNum][i].SetFrame(1);
				water_AiCarBackSplash_right[objNum][i].StartAnim();
				float y=AICars[objNum].point.y;
				float valueY;
				if(AICars[objNum].averageSpeed>=AICars[objNum].speed)
				{
					// A splash starts 30% of the scaled car height behind its centre. For example,
					// a height of 100 at unit scale gives 30.
					valueY=AICars[objNum].point.y+((AICars[objNum].rect.height*AICars[objNum].yScale*Global.getInstance().DEVICE_SCALE_H/Global.getInstance().DipY)*0.300000f );
				}
				else
				{
					valueY=AICars[objNum].point.y+((AICars[objNum].rect.height*AICars[objNum].yScale*Global.getInstance().DEVICE_SCALE_H/Global.getInstance().DipY)*0.300000f);
				}
				water_AiCarBackSplash_left[objNum][i].point.y=valueY;
				water_AiCarBackSplash_left[objNum][i].point.x=AICars[objNum].point.x-(((AICars[objNum].rect.width*AICars[objNum].xScale*Global.getInstance().DEVICE_SCALE_W/Global.getInstance().DipX)*0.200000f)/rippleManipulator);
				water_AiCarBackSplash_right[objNum][i].point.y=valueY;
				water_AiCarBackSplash_right[objNum][i].point.x=AICars[objNum].point.x+(((AICars[objNum].rect.width*AICars[objNum].xScale*Global.getInstance().DEVICE_SCALE_W/Global.getInstance().DipX)*0.200000f)/rippleManipulator);
				float resultantSpeed=playerCar.speed-(AICars[objNum].speed*0.5f);
				water_AiCarBackSplash_left[objNum][i].relativeSpeed=0;
				water_AiCarBackSplash_right[objNum][i].relativeSpeed=0;
				water_AiCarBackSplash_left[objNum][i].speed=0.300000f*resultantSpeed/rippleManipulator;
				water_AiCarBackSplash_right[objNum][i].speed=0.300000f*resultantSpeed/rippleManipulator;
				water_AiCarBackSplash_left[objNum][i].rotation=AICars[objNum].rotation*2.0f;
				water_AiCarBackSplash_right[objNum][i].rotation=AICars[objNum].rotation*2.0f;
				AICars[objNum].generateNextRipple=0;
				water_AiCarBackSplash_left[objNum][i].alpha=1.0f;
				water_AiCarBackSplash_right[objNum][i].alpha=1.0f;
				water_AiCarBackSplash_left[objNum][i]._visible=true;
				water_AiCarBackSplash_right[objNum][i]._visible=true;
			}
			// relativeSpeed grows by 3.85% of the car speed each frame. The splash drifts back by
			// that amount and fades by 1% of it.
			water_AiCarBackSplash_left[objNum][i].relativeSpeed+=AICars[objNum].speed*0.038500f;
			water_AiCarBackSplash_right[objNum][i].relativeSpeed+=AICars[objNum].speed*0.038500f;
			water_AiCarBackSplash_left[objNum][i].point.y += (AICars[objNum].speed*0.5f)-playerCar.speed;
			water_AiCarBackSplash_right[objNum][i].point.y+=(AICars[objNum].speed*0.5f)-playerCar.speed;
			water_AiCarBackSplash_left[objNum][i].point.y-=water_AiCarBackSplash_left[objNum][i].relativeSpeed;
			water_AiCarBackSplash_right[objNum][i].point.y-=water_AiCarBackSplash_left[objNum][i].relativeSpeed;
			water_AiCarBackSplash_left[objNum][i].alpha-=water_AiCarBackSplash_left[objNum][i].relativeSpeed*0.010000;
			water_AiCarBackSplash_right[objNum][i].alpha-=water_AiCarBackSplash_right[objNum][i].relativeSpeed*0.010000;

			// Both splashes of a pair are freed when the left one's animation reaches its last
			// tile.
			if(water_AiCarBackSplash_left[objNum][i].GetFrame()>=water_AiCarBackSplash_left[objNum][i].totalTile)
			{
				water_AiCarBackSplash_left[objNum][i]._visible=false;		
				water_AiCarBackSplash_left[objNum][i].speed=0;
				water_AiCarBackSplash_right[objNum][i]._visible=false;
				water_AiCarBackSplash_right[objNum][i].speed=0;
			}
			water_AiCarBackSplash_right[objNum][i].xScale=1.0f;
			water_AiCarBackSplash_right[objNum][i].yScale=1.0f;
			water_AiCarBackSplash_left[objNum][i].xScale=1.0f;
			water_AiCarBackSplash_left[objNum][i].yScale=1.0f;
		}
	}

	//-----------------------draw Ai Car Splash------------------------------------------
	public void DrawAICarSplash()
	{
		// The right splash is drawn according to the left splash's visibility.
		if(GamePauseFlag==false)
		{
			for(int j=0;j<AICarMax;j++)
			{
				for(int i=0;i<perCarPornyTail_max;i++)
				{
					if(water_AiCarBackSplash_left[j][i]._visible==true)
					{
						water_AiCarBackSplash_left[j][i].draw();
						water_AiCarBackSplash_right[j][i].draw();
					}
				}
			}
		}
	}
	//----------------------draw AI car----------------------------------------------------------------
	public void DrawAICar()
	{
		// There is no pause check here, so splash movement and player collision checks also run
		// while paused.
		for(int i=0;i<AICarMax;i++)
		{

			if(AICars[i].isActive==true && AICars[i]._visible==true)
			{
				ShadowCars[i].xScale=AICars[i].xScale;
				ShadowCars[i].yScale=AICars[i].yScale;
				// The shadow sits 7 units to the right at 40% alpha.
				ShadowCars[i].point.x=AICars[i].point.x+7.0f;
				ShadowCars[i].point.y=AICars[i].point.y;
				ShadowCars[i].rotation=AICars[i].rotation;
				ShadowCars[i]._visible=AICars[i]._visible;
				MoveAICarSplash(i);
				ShadowCars[i].alpha=0.4f;
				ShadowCars[i].draw();
				AICars[i].draw();
				// Marks the car as drawn, which enables the AI-to-AI collision checks in
				// MoveAICar.
				AICars[i].isLoaded=true;
				if(DistanceBetween(AICars[i].universalPoint.x,AICars[i].universalPoint.y,playerCar.universalPoint.x,playerCar.universalPoint.y)<(playerCar.rect.height+AICars[i].rect.height)*1.6f)
				{
					if(AICars[i].objCollision.collide(playerCar.objCollision))
					{
						sound3.Play();
						sound6.Play();
						playerCar.isHit=true;
						AICars[i].isHit=true;
						OverTakeAnim[i]._visible=false;
						// The player gets the same push as the AI car, not the negation, because
						// the player adds it while the AI car subtracts it. For example, dy=50 at
						// speed 10 with CarType 1 gives a push of 1.5, which costs 18 health
						// below.
						AICars[i].hitSpeedX=((playerCar.point.x-AICars[i].point.x)*(float)(playerCar.speed*0.150000)*0.010000f)/AICars[i].CarType;
						AICars[i].hitSpeedY=((playerCar.point.y-AICars[i].point.y)*(float)(playerCar.speed*0.150000)*0.020000f)/AICars[i].CarType;
						playerCar.hitSpeedX=AICars[i].hitSpeedX;
						playerCar.hitSpeedY=AICars[i].hitSpeedY;
						playerCar.health-=Math.abs(playerCar.hitSpeedY)*12.000000f;
						DisplayHealthMeter();

						explosion.SetPosition(playerCar.point.x,playerCar.point.y);
						playerCar.speed=playerCar.averageSpeed;

					}
				}
				// The car is retired once it is fully 40 units past the top edge.
				if(AICars[i].point.y <=-40-AICars[i].rect.height*AICars[i].yScale *Global.getInstance().DEVICE_SCALE_H/Global.getInstance().DipY)
				{
					if(AICars[i].isHit==true)
					{
						AICars[i].hitSpeedX=0;
						AICars[i].hitSpeedY=0;
						LimitAICar(AICars[i]);
					}
					AICars[i].isActive=false;
					AICars[i]._visible=false;
				}
			}
		}
	}
	//----------------------move player car----------------------------------------------------------
	public void MovePlayerCar()
	{
		if(GamePauseFlag==false)
		{
			// Accelerometer readings within 0.01 are treated as zero.
			if (Math.abs(Global.getInstance().acclX)>0.01f){
				isTouchingCarStearing = true;
				carStearing.rotation= Global.getInstance().acclX * 10;
			}
			else {
				Global.getInstance().acclX=0;
				isTouchingCarStearing = false;
			}

			// Rotation accumulates 1.2% of the steering value per frame. For example, acclX 2
			// gives steering 20, which adds 0.24 degrees of rotation and moves the car 3.38
			// sideways.
			playerCar.rotation+=carStearing.rotation*0.012000;

			if(playerCar.isHit==false)
			{
				playerCar.point.x-=carStearing.rotation*0.169000;
				Global.getInstance().prevAcclX=Global.getInstance().acclX;
			}
			if(playerCar.NitroMode==true)
			{
				sound2.Play();
				DisplayNitroMeter();
				if(Global.getInstance().DEVICE_TYPE>=3)
				{

					// Nitro drains width/100 per frame and ends at 1 or below. The meter clip
					// rectangle depends on device type.
					runNitroCount-=NitroMeter_Holder.actual_rect.width/100.0f;
					if(runNitroCount<=1)
					{
						runNitroCount=0;
						DisableNitro();	
					}
					NitroMeter_loader.SetCamera(runNitroCount, 100, 680, 900);
				}else{
					runNitroCount-=NitroMeter_Holder.actual_rect.width/100.0f;
					if(runNitroCount<=1)
					{
						runNitroCount=0;
						DisableNitro();	
					}
					NitroMeter_loader.SetCamera(runNitroCount, 80, 500, 740);
				}
			}

			// Speed rules run in this order: nitro ramps up by 30% of speedMax, coasting decays 2%
			// per frame down to averageSpeed, braking cuts to 10% but not below speedBrakeMin, and
			// otherwise speed recovers by 30% of averageSpeed.
			if(playerCar.NitroMode==true && playerCar.speed<playerCar.speedMax)
			{
				playerCar.speed+=(playerCar.speedMax)*0.300000;
				if(playerCar.speed>playerCar.speedMax)
					playerCar.speed=playerCar.speedMax;
			}
			else if(playerCar.speed>playerCar.averageSpeed && playerCar.NitroMode==false)
			{
				playerCar.speed*=0.980000;
				if(playerCar.speed<playerCar.averageSpeed)
					playerCar.speed=playerCar.averageSpeed;
			}
			else if(playerCar.speed>playerCar.speedBrakeMin && playerCar.BrakeMode==true)
			{
				playerCar.speed*=0.100000;
				if(playerCar.speed<playerCar.speedBrakeMin)
					playerCar.speed=playerCar.speedBrakeMin;
			}
			else if(playerCar.speed<playerCar.averageSpeed&& playerCar.BrakeMode==false)
			{
				playerCar.speed+=(playerCar.averageSpeed)*0.300000;
				if(playerCar.speed>playerCar.averageSpeed)
					playerCar.speed=playerCar.averageSpeed;
			}
			if(playerCar.speed>playerCar.speedMax)
				playerCar.speed=playerCar.speedMax;

			playerCar.distanceTravelled+=playerCar.speed*0.100000;
			playerCar.distanceTravelledForAICarCall+=playerCar.speed*0.100000;
			playerCar.currentDistanceTravelled+=playerCar.speed*0.50;
			
			if(playerCar.currentDistanceTravelled>playerCar.LapDistance)
			{
				playerCar.LapDistance+=5000; //Level up
				LevelUp();
			}
			
			// The threshold doubles each time, so finish lines come at T, 2T, 4T and so on.
			if(playerCar.currentDistanceTravelled>playerCar.TileChangeDistance)
			{
				//Increment Distance
				playerCar.TileChangeDistance+=playerCar.TileChangeDistance;
				NextFinishLine();
			}		
			if(playerCar.distanceTravelled>=playerCar.frequencyObjectCall)
			{
				// Any overshoot past the threshold is discarded.
				playerCar.distanceTravelled=0;
				
				CallOneObject();
			}
			if(playerCar.distanceTravelledForAICarCall>=playerCar.frequencyAIcarCall)
			{
				playerCar.distanceTravelledForAICarCall=0;		
				// The AI spawn interval shrinks by 0.75 per spawn until it hits
				// Min_frequencyAICall. After NextCarMaxFrequency spawns at the minimum, it returns
				// to the standard interval.
				playerCar.frequencyAIcarCall-=0.750000f;
				if(playerCar.frequencyAIcarCall<playerCar.Min_frequencyAICall)
				{
					playerCar.frequencyAIcarCall=playerCar.Min_frequencyAICall;
					playerCar.NextCarFrequency+=1;
					if(playerCar.NextCarFrequency>=playerCar.NextCarMaxFrequency)
					{
						playerCar.NextCarFrequency=0;
						playerCar.frequencyAIcarCall=playerCar.StandardfrequencyAIcarCall;
					}
				}
				NextAICar();
			}
			
		}
	}
	//----------------------Limit Player Car--------------------------------------------------------------------
	public void LimitPlayerCar()
	{
		// The player is held between x 70 and 250. Rotation is straightened at the edge unless the
		// car is hit.
		if(playerCar.point.x <70)
		{
			playerCar.point.x =70;
			if(playerCar.isHit==false)
				playerCar.rotation=0;	
		}
		if(playerCar.point.x>250)
		{
			playerCar.point.x=250;
			if(playerCar.isHit==false)
				playerCar.rotation=0;
		} 
	}
	//----------------------Limit AI Car--------------------------------------------------------------------
	public void LimitAICar(Car obj)
	{
		if(obj.point.x<70)
		{
			obj.point.x=70;	
		}
		if(obj.point.x>250)
		{
			obj.point.x=250;	
		} 
	}

}
