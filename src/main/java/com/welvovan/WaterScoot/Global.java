package com.welvovan.WaterScoot;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import javax.microedition.khronos.opengles.GL10;

public class Global {
	
	public Global instance;
	
	public int global_highScore_value;
	
	 public float DEVICE_CONVERSION;
	

	public Context context;
	
	
	// Defining the Activity ///
	public Activity Act_Activity;
	
	// ---- Device Constants ---- //
	public float DEVICE_SCALE_W;
	public float DEVICE_SCALE_H;
	
	
	
	public float GESTURE_THRESHOLD_DP = 16;
	public int DEVICE_TYPE;

	// ---- Device Constants ---- //

	
	// ----- Scene Handing ------ ///
	public Scene CurrentScene;
	public Scene RunningOnScene;
	// ----- Scene Handing ------ ///
	
	
	
	// ---- GYROSCOPE & ACCELEROMETER VALUES ---- //

	public float acclX;
	public float acclY;
	public float acclZ;
	

	public float prevAcclX = 0;
	public float prevAcclY = 0;
	public float prevAcclZ = 0;


	// ---- GYROSCOPE & ACCELEROMETER VALUES ---- //
	
	// ---- Default Texture ---- //
	public GetTexture gTexture_0;
	
	/**
	 * Set by the renderer on each surface create and change. It belongs to the GL thread.
	 */
	public GL10 globalGl;
	
		// ---- Splash Screen actual game code variables ---- //
		public CreateTexture splashScreen;
		
		// ---- Splash Screen actual game code variables ---- //
	
		// ---- Game Options Variables ---- //
	
		public CreateTexture QuitGame_Board;
		public CreateTexture QuitGame_ButtonYes;
		public CreateTexture QuitGame_ButtonNo;
		
		/**
		 * Boolean fields start null, unlike boolean. GameIsActive and GameIsInSleepMode are
		 * unboxed in onDrawFrame and must be set first.
		 */
		public Boolean CreatedSplashScreen;
	
		public boolean defaultScreen;
		public float widthPix;
		public float heightPix;
		
		
		// ---- Loading Game Variables ---- //
		public Boolean GameIsActive;
		public Boolean GameIsInSleepMode;

	// --- Resizing the view port ---
	public float PHONE_WIDTH;
	public float PHONE_HEIGHT;
	
	// --- Resizing the view port ---
	
	public float VIEW_PORT_START_X;
	public float VIEW_PORT_START_Y;
	
	public float VIEW_PORT_NEW_WIDTH;
	public float VIEW_PORT_NEW_HEIGHT;
	
	public LinearLayout layout;
	
	// ----  Density variable ---//
	public float GAME_DENSITY;
	
	/**
	 * Divisors for the quit-button offsets in GlRenderer. A zero gives an infinite offset.
	 */
	public float DipX;
	public float DipY;
	
	public float CHANGE_IN_PIXEL_PER_DENSITY;

	public float splashScreenSpeed = 0.05f;
	public String GraphicPath;
	
	/**
	 * Created lazily on first call, without locking. All shared game state lives in this one
	 * object.
	 */
	public static  Global getInstance()
	{
		if(the_instance == null)
		{
			the_instance = new Global(); 
		}
		return the_instance;
	}
	
	private static Global the_instance;
	
	/*   :Game Variables: 	 *  */

	public float carSpeedInc = 0;
	public float nextAiCarRandom = 1;

	public float currentLane1Speed = 0;
	public float currentLane2Speed = 0;
	public float currentLane3Speed = 0;
	public float currentLane4Speed = 0;

	public boolean GamePauseFlag = false;
	
	
}
