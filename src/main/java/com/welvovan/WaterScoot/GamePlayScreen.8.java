package com.welvovan.WaterScoot;

/**
 * Gameplay scene of the race: round restart, game over and per-slot AI boat setup.
 */
public class GamePlayScreen extends Scene 
{  
	public SoundPlayer sound4;
		
	int carTypeIndex = 0;
	
	private CreateTexture pause_play_Btn;
	private CreateTexture MoreGamesBar;	
	private CreateTexture pauseBtn;
	
	private boolean GamePauseFlag;
	private int nextCarCount;
	
	private CreateTexture speedoMeter_needle, carStearing, speedo_nitro, speedBrake;
	private CreateTexture explosion;
	private CreateTexture StartAnim;
		
	private Car playerCar; 
	private Car AICars[];
	private Car ShadowCars[];
	private CreateTexture FinishLine;


	private waterSplash water_backSplash_left[],  water_backSplash_right[];
	
	private waterSplash water_AiCarBackSplash_left[][];
	private waterSplash water_AiCarBackSplash_right[][]; 

	

	private FootPath footPath_left[];
	private FootPath footPath_right[];

	private Road Road_Center[];
	private RoadLines roadLines[]; 
	
	private CreateTexture yourScore;
	private CreateTexture playButton_playAgain;  
	private CreateTexture OverTakeAnim[];
	private float brake_busted_counter = 0; 
	private float brakeBustedAnimDelay = 0; 
	
	private int AICarMax = 15;
	private int perCarPornyTail_max = 12; 
	

	private int yourScore_value = 0;
	private int highScore_value = 0;


	private float yourScore_value_progress = 0;
	private float highScore_value_progress = 0;
	private int playerCarPornyTail = 14;
	
   // game
	private boolean NextTileCallFlag = false;
	private int tileTypeNum = 1;
	
	private float ROAD_GAP = .40f;  // used in road tiles
	private float HIT_DECREMENT_VALUE = .90f;
	private float hitDecrementValue = HIT_DECREMENT_VALUE;  
	
	
	private int roadMaxTiles = 15; // RoadCenter 
	private int footPathTilesMax = 10;
	private int RoadLinesMax = 0; 
	private int StartingPosY = 620;
	
	public boolean showCrossedDistance = false;
	public float displayTime = 0;
	
	
	public int currentLevel = 0;
	
	
	private double generate_coin_num = 0;
	private int generate_coin_path = 0;
	private double generate_coin_counter = 0;
	

	
	private GetTexture BigBoats_texture_0; 
	private GetTexture car_texture_0; 
	
	
	/**
	 * Puts every per-round field back to its starting value. All object arrays must already hold
	 * at least their max counts, because every slot is touched.
	 */
	public void ReStart()
	{
	  carTypeIndex = 0;

	   MoreGamesBar.ScaleFactor(1f , 1f);
	   playButton_playAgain.ScaleFactor(1f , 1f);
	   
	   // Cleared so accelerometer values from the previous round are not reused.
	   Global.getInstance().prevAcclX = 0;	
	   Global.getInstance().prevAcclY = 0;
	   Global.getInstance().prevAcclZ = 0; 
	   
	   
	   
	   Global.getInstance().nextAiCarRandom = 1;
	   int i;
	   tileTypeNum = 1;
	   hitDecrementValue = HIT_DECREMENT_VALUE;
	   for(i = 0; i < AICarMax; i++)
		{
		   
		   AICars[i].speed = 3;
		   AICars[i].isActive = false;
		   AICars[i].isHit = false;
		   AICars[i]._visible = false;
		   AICars[i].rotation =  0; 
		   AICars[i].SetPosition(430, 130);
		}
		for(i = 0; i < RoadLinesMax; i++)
		{
		    // Equivalent to i × (height + gap) / DipY, so lines are evenly spaced from y = 0.
		    roadLines[i].SetPosition(160, 
		    		i * (roadLines[i].rect.height / Global.getInstance().DipY) + (roadLines[i].roadLineGap/Global.getInstance().DipY) * i);
		}
		for(i = 0; i < roadMaxTiles; i++)
		{
			
			
		    if (i == 0)
		    {
		    	Road_Center[i].SetPosition(160, 0);
		  
		    }
		    else
		    {
		    	
		    	// Each tile is chained to the one before it. Example: previous y 0, height 200,
		    	// yScale 1, DipY 1 gives 0 + 200 × 0.40 = 80. Only tile 0 is anchored at 0.
		    	Road_Center[i].SetPosition(160, (Road_Center[i - 1].point.y + (Road_Center[i - 1].rect.height * Road_Center[i - 1].yScale) * ROAD_GAP/Global.getInstance().DipY));
		    }

		  
		}
		
			for (i = 0;i < footPathTilesMax;i++)
			{
				  
			  if (i == 0)
			       {
				      footPath_left[i].SetPosition(20, 0);
				      footPath_right[i].SetPosition(300, 0);
			       
			       }
			       else
			       {
			    	   footPath_right[i].SetPosition(300, (footPath_right[i - 1].point.y + (footPath_right[i].rect.height/Global.getInstance().DipY)));
			           footPath_left[i].SetPosition(20, (footPath_left[i - 1].point.y + (footPath_left[i - 1].rect.height/Global.getInstance().DipY)));
			       }
			       if (Global.getInstance().DEVICE_TYPE >= 3)
			       {
			    	   // Large-device values are the small ones scaled by 1.25 (96 → 120, 400 →
			    	   // 500), the same ratio as the 64 → 80 sprite widths.
			    	   footPath_left[i].SetCamera(120, 500, 0 ,0);
				       
			       }
			       else
			       {
			    	   footPath_left[i].SetCamera(96, 400, 0 ,0);    
				      
			       }
			      
			       if (Global.getInstance().DEVICE_TYPE >= 3)
			       {
			    	   footPath_right[i].SetCamera(120, 500, 0 ,0);
			       }
			       else
			       {
			    	   footPath_right[i].SetCamera(96, 400, 0 ,0);
			       }
			      
			       
			       footPath_left[i].SetFrame(2);
			       footPath_right[i].SetFrame(2);
			       
				
			}
			brake_busted_counter = 0;
			yourScore_value = 0;
    
	        playerCar.LapDistance = 5000;
	        
	        playerCar.TileChangeDistance = 2000;
		    playerCar.currentDistanceTravelled = 0;  
	       
	        
	        speedoMeter_needle.rotation = 90;
	        playerCar.NitroMode = false;
	        playerCar.NextCarFrequency = 0;
	        
		    playerCar.speed = playerCar.averageSpeed;
		    carStearing.rotation = 0;
		    playerCar.rotation = 0;
		    playerCar._visible = true;
		    playerCar.distanceTravelled = 0;
		    playerCar.speed = playerCar.averageSpeed;
		    playerCar.isHit = false;
		    
		    
		    Global.getInstance().carSpeedInc = 0;
		    playerCar.SetPosition(160, 110);
		    playerCar.initialPosX = 160;
		    playerCar.initialPosY = 110;
		    playerCar.proHealth = 100;
		    playerCar.health = 100;
		    playerCar.isAlive = true;
		   
		    playerCar.SetFrame(1);
		    
		   
			 nextCarCount = 0;
		     generate_coin_num = 0;
		     generate_coin_path = 0;
			 generate_coin_counter = 0;
			 yourScore_value_progress = 0;
			 highScore_value_progress = 0;
			 currentLevel = 0;
			 displayTime = 0;
			 
			 yourScore._visible = false;

			 playButton_playAgain._visible = false;
			 
			 pauseBtn._visible = true;
			 pause_play_Btn._visible = false;
			 showCrossedDistance = false;
			 // The flag is set here, so the new round begins paused while StartAnim plays.
			 GamePauseFlag = true;
			 explosion.SetFrame(1);
		     explosion.StopAnim();
			 
			 StartAnim._visible = true;
			 StartAnim.SetFrame(1);
			 StartAnim.StartAnim();
			 RefillFuelBar();
			 DisableNitro();
			 FinishLine.SetPosition(160, StartingPosY);
			 NextTileCallFlag = false;
 
			 ReloadAllObjectsToStart();
			 sound4.Play();
			 DisplayNitroMeter();
			 DisplayHealthMeter();
			 
			 speedBrake.SetFrame(1);
			 speedo_nitro.SetFrame(1);
			 brake_busted_counter = 0;
			 brakeBustedAnimDelay = 0;
			 PlayWaterSprinklesOnSurface();
			 PositionWaterSplashesSide();
			 // These loops assume each splash array has at least AICarMax × perCarPornyTail_max or
			 // playerCarPornyTail entries.
			 for (int k = 0; k < AICarMax; k++)
			 {
				 for (i = 0; i < perCarPornyTail_max; i++)
			 	{
			 		
			 		water_AiCarBackSplash_left[k][i]._visible = false;
			 		water_AiCarBackSplash_right[k][i]._visible = false;
			 	
			 	}
			 }
				for (i = 0; i < playerCarPornyTail; i++)
				{
		    		water_backSplash_left[i]._visible = false;
		    		water_backSplash_right[i]._visible = false;
				}
	}
public void GameOver()
	
	{
		pauseBtn._visible = false;
		GamePauseFlag = true;
		 // Strictly greater, so a score that ties the high score leaves it unchanged.
		 if (yourScore_value > highScore_value)
		 {
			 
			 highScore_value = yourScore_value;
			 // Copied to Global so the value is visible outside this screen.
			 Global.getInstance().global_highScore_value = highScore_value;
		 }
		 
		 StopAllSound();
		 
		 yourScore._visible = true;
		 playButton_playAgain._visible = true;
	}
	

	/**
	 * Configures slot i of the AI, shadow and overtake sprites for one of six boat looks, with
	 * size chosen by DEVICE_TYPE.
	 */
	public void SelectCarType(int i, double type)
	{
		// Any index at or above AICarMax falls back to slot 0, so that slot is reconfigured and
		// its current boat is replaced.
		if (i >= AICarMax) 
		{
			i = 0;
		}
		
		
		OverTakeAnim[i].BindTexture(car_texture_0);
		ShadowCars[i].BindTexture(car_texture_0);
		
		if (Global.getInstance().DEVICE_TYPE >= 3)
		{
			OverTakeAnim[i].SetSprite(80 + 3, 108 + 4, 336 + 6, 904 + 6, 0, 0);
		}
		else
		{
			OverTakeAnim[i].SetSprite(64, 86, 322 + 6, 732 + 6, 0, 0);
		}
		// The type is compared as a double with ==, so only exact 0 to 5 select a branch. Anything
		// else, including fractions, takes the final branch, which uses the type 3 frames and
		// CarType 4.
		if (type == 0)
		{
			 
			    
				AICars[i].BindTexture(car_texture_0);
				ShadowCars[i].BindTexture(car_texture_0);
			    
			    if (Global.getInstance().DEVICE_TYPE >= 3)
				  {
					// Each type reads its own row of the shared sheet: large devices step 180 px
					// per type (type 2 starts at y = 360), smaller ones 144 px (type 2 starts at y
					// = 288).
					AICars[i].SetSprite(80, 180, 0, 0, 0, 0);
					// The shadow frame sits at x = 560, which is 7 × 80, just past the seven
					// animation frames set below. On smaller devices it is 448 = 7 × 64.
					ShadowCars[i].SetSprite(80, 180, 560, 0, 0, 0);
				  }
				else 
				{
					if (Global.getInstance().DEVICE_TYPE == 2)
					{
						AICars[i].SetSprite(64, 144, 0, 0, 0, 0);
						ShadowCars[i].SetSprite(64, 144, 448, 0, 0, 0);
				    }
					else
					{
						AICars[i].SetSprite(64, 144, 0, 0, 0, 0);
						ShadowCars[i].SetSprite(64, 144, 448, 0, 0, 0);
				     }
				}
				AICars[i].ScaleFactor(.80f, .80f);
				AICars[i].SetScaleOffset(1, 0);
				AICars[i].SetScaleProX(.67f);
				AICars[i].SetScaleProY(.78f);
				// CarType is one more than the type argument here, so type 0 stores 1 and type 5
				// stores 6.
				AICars[i].CarType = 1;//AI type
			
	 
		}
		else
		if (type == 1)
		{
		 
				
				    AICars[i].BindTexture(car_texture_0);
				    ShadowCars[i].BindTexture(car_texture_0);
				    
				    if (Global.getInstance().DEVICE_TYPE >= 3)
					  {
						AICars[i].SetSprite(80, 180, 0, 180, 0, 0);
						ShadowCars[i].SetSprite(80, 180, 560, 0, 0, 0);
				    }
					else 
					{
						if (Global.getInstance().DEVICE_TYPE == 2)
						{
							AICars[i].SetSprite(64, 144, 0, 144, 0, 0);
							ShadowCars[i].SetSprite(64, 144, 448, 0, 0, 0);
					    }
						else
						{
						   AICars[i].SetSprite(64, 144, 0, 144, 0, 0);
						   ShadowCars[i].SetSprite(64, 144, 448, 0, 0, 0);
					    }
					}
					AICars[i].ScaleFactor(.80f, .80f);
					AICars[i].SetScaleOffset(1, 0);
					AICars[i].SetScaleProX(.67f);
					AICars[i].SetScaleProY(.78f);
					AICars[i].CarType = 2;//AI type

           
		}
		else
		if (type == 2)
		{
		 
				
				AICars[i].BindTexture(car_texture_0);
			    ShadowCars[i].BindTexture(car_texture_0);
			    
			    if (Global.getInstance().DEVICE_TYPE >= 3)
				  {
					AICars[i].SetSprite(80, 180, 0, 360, 0, 0);
					ShadowCars[i].SetSprite(80, 180, 560, 0, 0, 0);
				  }
				else 
				{
					if (Global.getInstance().DEVICE_TYPE == 2)
					{
						AICars[i].SetSprite(64, 144, 0, 288, 0, 0);
						ShadowCars[i].SetSprite(64, 144, 448, 0, 0, 0);
				    }
					else
					{
						AICars[i].SetSprite(64, 144, 0, 288, 0, 0);
						ShadowCars[i].SetSprite(64, 144, 448, 0, 0, 0);
				    }
				}
					AICars[i].ScaleFactor(.80f, .80f);
					AICars[i].SetScaleOffset(1, 0);
					AICars[i].SetScaleProX(.70f);
					AICars[i].SetScaleProY(.78f);
					AICars[i].CarType = 3;//AI type

           
		}
		else
		if (type == 3)
		{
		 
			    
			    AICars[i].BindTexture(car_texture_0);  
			    ShadowCars[i].BindTexture(car_texture_0);
			    
			    if (Global.getInstance().DEVICE_TYPE >= 3)
				  {
					AICars[i].SetSprite(80, 180, 0, 540, 0, 0);
					ShadowCars[i].SetSprite(80, 180, 560, 0, 0, 0);
				 }
				else 
				{
					if (Global.getInstance().DEVICE_TYPE == 2)
					{
						AICars[i].SetSprite(64, 144, 0, 432, 0, 0);
						ShadowCars[i].SetSprite(64, 144, 448, 0, 0, 0);
				    }
					else
					{
						AICars[i].SetSprite(64, 144, 0, 432, 0, 0);
						ShadowCars[i].SetSprite(64, 144, 448, 0, 0, 0);
				    }
				}
					AICars[i].ScaleFactor(.80f, .80f);
					AICars[i].SetScaleOffset(1, 0);
					AICars[i].SetScaleProX(.70f);
					AICars[i].SetScaleProY(.78f);
					AICars[i].CarType = 4;//AI type
			
	 
		}
		else
		if (type == 4)
		{
		 
			  // Big boats take their body from a separate texture, but their shadow still comes
			  // from car_texture_0, at x = 650 (5 × 130) or 520 (5 × 104).
			  AICars[i].BindTexture(BigBoats_texture_0);
			  ShadowCars[i].BindTexture(car_texture_0);
			  
			    if (Global.getInstance().DEVICE_TYPE >= 3)
				  {	
			    AICars[i].SetSprite(130, 390, 0, 0, 0, 0);  
				ShadowCars[i].SetSprite(130, 390, 650, 0, 0, 0); 
				  }
			    else 
				{
					if (Global.getInstance().DEVICE_TYPE == 2)
					{
						AICars[i].SetSprite(104, 312, 0, 0, 0, 0);  
						ShadowCars[i].SetSprite(104, 312, 520, 0, 0, 0);
				    }
					else 
					{
						AICars[i].SetSprite(104, 312, 0, 0, 0, 0);  
						ShadowCars[i].SetSprite(104, 312, 520, 0, 0, 0);
				    }
				}
					AICars[i].ScaleFactor(.80f, .80f);
					AICars[i].SetScaleOffset(-1, -1);
					AICars[i].SetScaleProX(.67f);
					AICars[i].SetScaleProY(.78f);
					AICars[i].CarType = 5;

           
		}
		else
		if (type == 5)
		{
		 
				AICars[i].BindTexture(BigBoats_texture_0);
	    ShadowCars[i].BindTexture(car_texture_0);
	    if (Global.getInstance().DEVICE_TYPE >= 3)
		  {	
	    AICars[i].SetSprite(130, 390, 0, 390, 0, 0);
		ShadowCars[i].SetSprite(130, 390, 650, 0, 0, 0);
		  }
		else
		{
			if (Global.getInstance().DEVICE_TYPE == 2)
			{
				AICars[i].SetSprite(104, 312, 0, 312, 0, 0);
				ShadowCars[i].SetSprite(104, 312, 520, 0, 0, 0);
		    }
			else 
			{
				AICars[i].SetSprite(104, 312, 0, 312, 0, 0);
				ShadowCars[i].SetSprite(104, 312, 520, 0, 0, 0);
					}
		}
					AICars[i].ScaleFactor(.80f, .80f);
					AICars[i].SetScaleOffset(-1, 0);
					AICars[i].SetScaleProX(.67f);
					AICars[i].SetScaleProY(.78f);
					AICars[i].CarType = 6;

           
		}
		else
		{
					
			    AICars[i].BindTexture(car_texture_0);
			    ShadowCars[i].BindTexture(car_texture_0);
			    if (Global.getInstance().DEVICE_TYPE >= 3)
				  {
					AICars[i].SetSprite(80, 180, 0, 540, 0, 0);
					ShadowCars[i].SetSprite(80, 180, 560, 0, 0, 0);
				  }
				else
				{
					if (Global.getInstance().DEVICE_TYPE == 2)
					{
						AICars[i].SetSprite(64, 144, 0, 432, 0, 0);
						ShadowCars[i].SetSprite(64, 144, 448, 0, 0, 0);
				    }
					else
					{
						AICars[i].SetSprite(64, 144, 0, 432, 0, 0);
						ShadowCars[i].SetSprite(64, 144, 448, 0, 0, 0);
					}
				}
					AICars[i].ScaleFactor(.80f, .80f);
					AICars[i].SetScaleOffset(1, 0);
					AICars[i].SetScaleProX(.70f);
					AICars[i].SetScaleProY(.78f);
					AICars[i].CarType = 4;//AI type
			
	 
		}
		AICars[i].SetAnimSprite(7, 1, 50, 7);
		// Same parking position that ReStart uses for inactive AI boats.
		AICars[i].SetPosition(430, 130);
		// Must follow the SetSprite call above, since the frame width here is half of the rect
		// width that SetSprite just set.
		OverTakeAnim[i].SetAnimSprite(4, 1, OverTakeAnim[i].rect.width * .5f, 4);
		OverTakeAnim[i].SetRegistrationPointCenter();
		OverTakeAnim[i]._visible = false;
		 
		AICars[i].SetRegistrationPointCenter();
		ShadowCars[i].SetRegistrationPointCenter();
		AICars[i].ButtonModeEnable();
	 
	}
		
	
}
