/*
 * Shows a full-screen instruction image with a looping background track, fading in from the shared
 * splash overlay and, on a tap, fading out to GamePlayScreen. LoadScene must run first: until it
 * finishes, isFullyLoaded stays false and GameLoop, Draw and the touch handlers do nothing.
 * Touches count only once the fade-in is done and no fade-out has begun. The fade state lives in
 * the global splashScreen alpha, which LogoLoading leaves at 1 when it hands over.
 */
package com.welvovan.WaterScoot;

import android.util.Log;

public class InstructionScreen extends Scene {

	private GetTexture Instruction_texture_0;
	private CreateTexture Instruction_Main;
	public boolean isFullyLoaded = false;
	
	private boolean transitionDown;
	private boolean transitionUp;
	
	private SoundPlayer sound1;
	private SoundPlayer sound2;
	
	public InstructionScreen()
	{
		isFullyLoaded = false;
	}
	
	public void LoadSound(){
		// The background loop starts as soon as the sounds load, before the texture is read.
		sound1 = new SoundPlayer(R.raw.bgloop);
		
		sound2 = new SoundPlayer(R.raw.clicksound);
		
		sound1.SetLooping(true);
		
		sound1.Play();
	}
	
	public void UnLoadSound(){
		sound1.UnloadPlayer();
		sound2.UnloadPlayer();
	}
	
	public void LoadScene() {
		
		transitionDown = true; //In the beginning. transition will be down.
		transitionUp = false;
		LoadSound();
		
		Log.d("InstructionScreen", "-- LoadScene -- ");
		
		String TexturePath = Global.getInstance().GraphicPath + "instruction.png";
		Instruction_texture_0 = new GetTexture();
		Instruction_texture_0.loadGLTextureInPath(TexturePath);
		
		Instruction_Main = new CreateTexture();
		Instruction_Main.BindTexture(Instruction_texture_0);
		// DEVICE_TYPE 3 and above takes the 640 by 960 variant of the sprite, lower types the 480
		// by 640 one.
		if(Global.getInstance().DEVICE_TYPE>= 3)
			Instruction_Main.SetSprite(640f, 960f, 0f, 0f, 160f, 240f);
		else
			Instruction_Main.SetSprite(480f, 640f, 0f, 0f, 160f, 240f);
		Instruction_Main.SetRegistrationPointCenter();
	
		isFullyLoaded = true;
		super.LoadScene();
	}

	public void UnLoadScene() {


		// UnLoadScene assumes LoadScene ran, since it dereferences both the texture and the two
		// players.
		Instruction_texture_0.RemoveTexture();

		UnLoadSound();
		super.UnLoadScene();
	}

	public void GameLoop() {
		if(isFullyLoaded)
		{
			super.GameLoop();
		}
	}

	public void Draw() { 

		if(isFullyLoaded)
		{
			Instruction_Main.draw();
			
			// The overlay is drawn after the instruction image, so its alpha sets how much of the
			// image shows.
			Global.getInstance().splashScreen.draw();
			if(transitionDown)
			{
				// Each frame lowers alpha by splashScreenSpeed. With a speed of 0.25 it goes 1,
				// 0.75, 0.5, 0.25, 0, then -0.25 is clamped to 0, so the fade-in ends on the fifth
				// frame.
				Global.getInstance().splashScreen.alpha -= Global.getInstance().splashScreenSpeed;
				if(Global.getInstance().splashScreen.alpha < 0)
				{
					Global.getInstance().splashScreen.alpha = 0;
					transitionDown = false;
				}
			}
			if(transitionUp)
			{
				Global.getInstance().splashScreen.alpha += Global.getInstance().splashScreenSpeed;
				if(Global.getInstance().splashScreen.alpha > 1)
				{
					Global.getInstance().splashScreen.alpha = 1;
					//Switch to the next scene once the splash screen is fully opaque.
					Director objDirector = new Director();					
					// The new scene is stored in RunningOnScene before it is handed to a fresh
					// Director.
					Global.getInstance().RunningOnScene = new GamePlayScreen();
					objDirector.AddNextScene(Global.getInstance().RunningOnScene);
				}
			}
			
			super.Draw();
		}
	}

	public void TouchDown(float x, float y) {
		if(isFullyLoaded && !transitionDown && !transitionUp)
	    {
			String TAG;
			TAG = "Down x value :" + x + " y value :" + y;
			Log.d("InstructionScreen : ", TAG);
			super.TouchDown(x,y);
		}	
	}

	public void TouchUp(float x, float y) {
		if(isFullyLoaded && !transitionDown && !transitionUp)
	    {
			// The click plays and the fade-out starts on release, not on press; setting
			// transitionUp also shuts out any further touches.
			sound2.Play();
			transitionUp = true;
			String TAG;
			TAG = "UP x value :" + x + " y value :" + y;
			Log.d("InstructionScreen : ", TAG);
			super.TouchUp(x,y);
		}	
	}

	public void TouchMove(float x, float y) {
		if(isFullyLoaded && !transitionDown && !transitionUp)
	    {
			super.TouchMove(x,y);
	    }
	}
}
