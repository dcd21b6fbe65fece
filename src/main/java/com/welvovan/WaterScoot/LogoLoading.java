/*
 * All timing is driven by the shared splashScreen alpha. SetUpSplashScreen forces that alpha to 1,
 * so the logo starts covered. Each Draw call advances the fade or the hold by one step. Touches
 * are passed on only during the hold, when neither fade is running.
 */
package com.welvovan.WaterScoot;

import android.util.Log;

/**
 * Opening logo scene. It fades in, holds, fades out, then switches to InstructionScreen.
 */
public class LogoLoading extends Scene {


	private GetTexture Logo_texture_0;
	private CreateTexture Logo_Main;
	private boolean transitionDown;
	private boolean transitionUp;
	
	public void SetUpSplashScreen() {
	
		Global.getInstance().splashScreen.alpha = 1.0f;
	}
    
	public void LoadScene() {
		SetUpSplashScreen();
		Log.d("LogoLoading", "-- LoadScene -- ");
		
		String TexturePath = Global.getInstance().GraphicPath + "ball.png";
		Logo_texture_0 = new GetTexture();
		Logo_texture_0.loadGLTextureInPath(TexturePath);
		
		Logo_Main = new CreateTexture();
		Logo_Main.BindTexture(Logo_texture_0);
		if(Global.getInstance().DEVICE_TYPE>= 3)
			Logo_Main.SetSprite(640f, 960f, 0f, 0f, 160f, 240f);
		else
			Logo_Main.SetSprite(480f, 640f, 0f, 0f, 160f, 240f);
		Logo_Main.SetRegistrationPointCenter();
	
		transitionDown = true;
		transitionUp = false;
		
		super.LoadScene();
	}

	public void UnLoadScene() { 


		Logo_texture_0.RemoveTexture();

		super.UnLoadScene();
	}

	public void GameLoop() {
		super.GameLoop();

	}

	/**
	 * Counts Draw calls during the hold; it only starts once transitionDown has gone false.
	 */
	private int counter = 0;
	public void Draw() {

		Logo_Main.draw();
		
		Global.getInstance().splashScreen.draw();
		if(!transitionDown)
		{
			counter++;
			// After 121 held frames the counter jumps to 200 and the fade-out begins. The counter
			// keeps rising afterwards, so transitionUp is set again on every later frame.
			if(counter > 120)
			{
				counter = 200;
				transitionUp = true;
			}
		}
		if(transitionDown)
		{
			// Alpha falls by splashScreenSpeed per frame and is clamped at 0. That ends the
			// fade-in, and the hold count starts on the next Draw.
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
				// Clamping to 1 leaves the overlay opaque for InstructionScreen, whose own fade-in
				// starts from that value.
				Global.getInstance().splashScreen.alpha = 1;
				//Switch to the next scene once the splash screen is fully opaque.
				Director objDirector = new Director();					
				Global.getInstance().RunningOnScene = new InstructionScreen();
				objDirector.AddNextScene(Global.getInstance().RunningOnScene);
			}
		}
		
		super.Draw();
	}

	public void TouchDown(float x, float y) {
		if(!transitionDown && !transitionUp)
	    {
			String TAG;
			TAG = "Down x value :" + x + " y value :" + y;
			Log.d("LogoLoading : ", TAG);
			super.TouchDown(x,y);
		}
	}

	public void TouchUp(float x, float y) {
		if(!transitionDown && !transitionUp)
	    {		
			
			super.TouchUp(x,y);
		}
	}

	public void TouchMove(float x, float y) {
		if(!transitionDown && !transitionUp)
	    {				
			super.TouchMove(x,y);
	    }
	}

}
