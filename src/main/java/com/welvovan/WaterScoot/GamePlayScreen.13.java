package com.welvovan.WaterScoot;

public class GamePlayScreen extends Scene
{
	private Car playerCar;
	private CreateTexture speedo_nitro, muteBtn, speedBrake, MoreGames, homeBtn, Rate_APP;
	private CreateTexture MoreGamesBar, pauseBtn, pause_play_Btn, playButton_playAgain;
	private float brake_busted_counter = 0;
	private boolean sceneIsChanging = false;
	private boolean GamePauseFlag;
	private boolean isTouchedPlayAgain = false;
	public SoundPlayer sound7;
	private boolean transitionDown, transitionUp;
	
    
	@Override
	public void TouchUp(float screenX, float screenY)
	{
		if(!transitionDown && !transitionUp) 					// If transition active don't allow any touch event.
		{	
			//Removes the scaling on Btn
			MoreGames.xScale = 1.0f;
			MoreGames.yScale = 1.0f;
			Rate_APP.xScale = 1.0f;
			Rate_APP.yScale = 1.0f;
			
			speedo_nitro.SetFrame(1);
			speedBrake.SetFrame(1);
			
			brake_busted_counter = 0;
			playerCar.BrakeMode = false;
			playerCar.NitroMode = false;
			
			MoreGamesBar.ScaleFactor(1.0f,1.0f);
			playButton_playAgain.ScaleFactor(1.0f,1.0f);
			
			
			// Resuming needs both the visible button and a press marked by isTouchedPlayAgain;
			// both branches clear that mark, so one press resumes at most once.
			if((pause_play_Btn._visible) && isTouchedPlayAgain && pause_play_Btn.pointInPolygon(screenX, screenY))
			{	
				isTouchedPlayAgain = false;
				sound7.Play();
				
				GamePauseFlag = false;
				pause_play_Btn._visible = false;
			}
			else
			{
				isTouchedPlayAgain = false;
				
				if(playButton_playAgain._visible && playButton_playAgain.pointInPolygon(screenX, screenY ))
				{
					sound7.Play();
					ReStart();
				}
				
				else if(MoreGamesBar._visible && MoreGamesBar.pointInPolygon(screenX, screenY))
				{
					OpenMoreGames();
				}
				
				else if(homeBtn._visible && homeBtn.pointInPolygon(screenX,screenY))
				{
					sound7.Play();
					sceneIsChanging = true;
				}
				
				else if(muteBtn._visible && muteBtn.pointInPolygon(screenX,screenY))
				{
					sound7.Play();
					// Frame 1 switches to frame 2 and unmutes, frame 2 does the reverse; any other
					// frame leaves the sound state unchanged.
					if(muteBtn.GetFrame() == 1)
					{
						muteBtn.SetFrame(2);
						UnMute();
					}
					else if(muteBtn.GetFrame() == 2)
					{
						muteBtn.SetFrame(1);
						Mute();
					}
				}
				
				
				else 
				{
					// While paused, a release that misses every listed button does nothing and
					// never reaches the base scene.
					if(!GamePauseFlag)
					{
						if(pauseBtn._visible && pauseBtn.pointInPolygon(screenX, screenY))
						{
     						sound7.Play();
							pause_play_Btn._visible = true;
						}
						else
						{
							speedo_nitro.SetFrame(1);
							speedBrake.SetFrame(1);
							brake_busted_counter = 0;
							playerCar.BrakeMode = false;
							playerCar.NitroMode = false;
							
							DisableNitro();
							super.TouchUp(screenX, screenY);
						}
					}
				}
				
				
				
			}
		}
	}
	@Override
	public void TouchMove(float screenX, float screenY)
	{
				
		if(!transitionDown && !transitionUp)
		{
			
			// Drags are dropped while paused, as well as during a transition.
			if(!GamePauseFlag)
			{	
				super.TouchMove(screenX, screenY);
			}
		}
	}
	
	//To calculate the distance between the 2 points
	public float DistanceBtw(float x1, float y1, float x2, float y2)
	{
		// For example, (0,0) to (3,4) gives 5.
		float distance = (float)Math.sqrt( (x2-x1)*(x2-x1) + (y2-y1)*(y2-y1));
		return distance;
	}
	
}
