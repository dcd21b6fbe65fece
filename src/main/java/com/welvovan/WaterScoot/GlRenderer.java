/*
 * Drives the game's OpenGL ES 1.x surface, with all shared state kept in the Global singleton. The
 * constructor picks a frame rate from screen density, stores the context, and creates the Director
 * and the scanning thread. When the surface is created, fixed 2D GL state is set. Then, on
 * creation and on each size change, the splash sprite and quit dialog are rebuilt from one atlas
 * texture, and the viewport is set to the letterboxed rectangle from FitScreenViewPort. Each frame
 * then chooses a starting scene if one is pending and runs the Director's update and draw. After
 * that it overlays the quit dialog and sleeps to hold the frame rate.
 */
package com.welvovan.WaterScoot;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.opengl.GLSurfaceView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;

import java.util.Timer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GlRenderer implements GLSurfaceView.Renderer {

	Timer timer;

	private GetTexture font_texture_0;
	private CreateTexture fontRendering;

	public float DefaultScreenTimer = 1;
	public float counter = 0;

	/**
	 * The constructor overwrites MAX_FPS, and FRAME_PERIOD is a whole number of milliseconds per
	 * frame.
	 */
	public int MAX_FPS = 40;
	public int MAX_FRAME_SKIPS = 1;
	public int FRAME_PERIOD = 1000 / MAX_FPS;

	private ScanningThread gameThread;


	private String avgFps;
	public GlRenderer(Context cntxt) {

		// Below medium density (160 dpi) the target is 60 frames per second, and otherwise it is
		// 40; the skip limit is 1 in both cases.
		if(Global.getInstance().GAME_DENSITY < DisplayMetrics.DENSITY_MEDIUM)
		{
			MAX_FPS = 60;
			MAX_FRAME_SKIPS =1;
		}
		else
        {
			MAX_FPS = 40;
			MAX_FRAME_SKIPS =1;
		}
        // Recomputed because the field initializer ran with the default 40 before MAX_FPS changed
        // above. 60 gives 16 ms, since 1000 / 60 is integer division, and 40 gives 25 ms.
        FRAME_PERIOD = 1000 / MAX_FPS;

		Log.d("\n Glrenderer \n", "-------GlRenderer -------------");

		// Stored before the Director and thread are made, because every texture load reads
		// resources and assets through this context.
		Global.getInstance().context = cntxt;
		objDirector = new Director();
		timer = new Timer();

		gameThread = new ScanningThread();
		gameThread.CreateObject();

		// With defaultScreen true, the next onDrawFrame creates the starting scene.
		Global.getInstance().defaultScreen = true;

		Global.getInstance().CreatedSplashScreen =  false;
		counter = 0;

	}

	public void DisplayFPS()
	{

	}

	public void LoadFont() {

		String texturePath = Global.getInstance().GraphicPath + "font.png";

		font_texture_0 = new GetTexture();
		font_texture_0.loadGLTextureInPath(texturePath);

		fontRendering = new CreateTexture();
		fontRendering.BindTexture(font_texture_0);

		// DEVICE_TYPE 3, which SetGameStandards sets for viewports at least 640 wide, selects the
		// larger glyph cells.
		if (Global.getInstance().DEVICE_TYPE >= 3) {
			fontRendering.SetSprite(40, 90, 0, 0, 160, 240);
			fontRendering.SetAnimSprite(10, 1, 10, 10);
		} else {
			fontRendering.SetSprite(28, 58, 0, 0, 160, 240);
			fontRendering.SetAnimSprite(10, 1, 10, 10);
		}

		fontRendering.SetRegistrationPointCenter();

		fontRendering._visible = true;

	}

	/**
	 * Builds the splash sprite and the quit dialog's board, Yes and No sprites, all on one atlas
	 * texture, gTexture_0, and stores them in Global. Each source rectangle comes in a large or
	 * small form chosen by DEVICE_TYPE. The board is built first because both buttons read its
	 * point and rect to place themselves. Every dialog part starts hidden, and the splash starts
	 * at alpha 0.
	 */
	public void SetUpSplashScreen() {

		Global.getInstance().defaultScreen = true;

		counter = 0;

		Global.getInstance().CreatedSplashScreen = true;

		// ---- Splash Screen Creation Code ---- //

		String splashPath = Global.getInstance().GraphicPath + "splashscreen.png";

		Global.getInstance().gTexture_0 = new GetTexture();
		Global.getInstance().gTexture_0.loadGLTextureInPath(splashPath);

		Global.getInstance().splashScreen = new CreateTexture();
		Global.getInstance().splashScreen.BindTexture(Global.getInstance().gTexture_0);
		if (Global.getInstance().DEVICE_TYPE >= 3)
			Global.getInstance().splashScreen.SetSprite(640, 960, 0, 0, 160,240);
		else
			Global.getInstance().splashScreen.SetSprite(480, 640, 0, 0, 160,240);
		Global.getInstance().splashScreen.SetRegistrationPointCenter();
		Global.getInstance().splashScreen.alpha = 0.0f;

		Global.getInstance().QuitGame_Board = new CreateTexture();
		Global.getInstance().QuitGame_Board.BindTexture(Global.getInstance().gTexture_0);

		if (Global.getInstance().DEVICE_TYPE >= 3)
		{
			Global.getInstance().QuitGame_Board.SetSprite(372, 544, 640, 358,
					160, 240);
		}
		else {
			Global.getInstance().QuitGame_Board.SetSprite(300, 448, 520, 270,
					160, 240);
		}
		Global.getInstance().QuitGame_Board.SetRegistrationPointCenter();
		Global.getInstance().QuitGame_Board._visible = false;

		Global.getInstance().QuitGame_ButtonYes = new CreateTexture();
		Global.getInstance().QuitGame_ButtonYes
				.BindTexture(Global.getInstance().gTexture_0);
		if (Global.getInstance().DEVICE_TYPE >= 3)
		{
			Global.getInstance().QuitGame_ButtonYes.SetSprite(132, 52, 656, 940,
					160, 240);
		}
		else {
			Global.getInstance().QuitGame_ButtonYes.SetSprite(108, 38, 522,
					756, 160, 240);
		}
		Global.getInstance().QuitGame_ButtonYes.SetRegistrationPointCenter();
		// Offset example: if the board's rect.width is 372 with DEVICE_SCALE_W 1 and DipX 2, Yes
		// sits 372 × 1 × 0.32 / 2 = 59.52 units left of the board's point. The y offset works the
		// same way with 0.2 of the height, so 544 gives 54.4 when DipY is 2.
		Global.getInstance().QuitGame_ButtonYes.point.x = Global.getInstance().QuitGame_Board.point.x
				- (Global.getInstance().QuitGame_Board.rect.width * Global.getInstance().DEVICE_SCALE_W * 0.32f)
				/ Global.getInstance().DipX;

		Global.getInstance().QuitGame_ButtonYes.point.y = Global.getInstance().QuitGame_Board.point.y
				- (Global.getInstance().QuitGame_Board.rect.height * Global.getInstance().DEVICE_SCALE_H * 0.2f)
				/ Global.getInstance().DipY;
		// ---- Event Registering Action ---- //
		Global.getInstance().QuitGame_ButtonYes.ButtonModeEnable();

		Global.getInstance().QuitGame_ButtonYes._visible = false;

		Global.getInstance().QuitGame_ButtonNo = new CreateTexture();
		Global.getInstance().QuitGame_ButtonNo
				.BindTexture(Global.getInstance().gTexture_0);
		if (Global.getInstance().DEVICE_TYPE >= 3)
		{
			Global.getInstance().QuitGame_ButtonNo.SetSprite(132, 52, 788, 940,
					160, 240);
		}
		else {
			Global.getInstance().QuitGame_ButtonNo.SetSprite(108, 38, 630,
					756, 160, 240);
		}
		Global.getInstance().QuitGame_ButtonNo.SetRegistrationPointCenter();
		// No mirrors Yes across the board's point, with the same y offset.
		Global.getInstance().QuitGame_ButtonNo.point.x = Global.getInstance().QuitGame_Board.point.x
				+ (Global.getInstance().QuitGame_Board.rect.width * Global.getInstance().DEVICE_SCALE_W * 0.32f)
				/ Global.getInstance().DipX;

		Global.getInstance().QuitGame_ButtonNo.point.y = Global.getInstance().QuitGame_Board.point.y
				- (Global.getInstance().QuitGame_Board.rect.height * Global.getInstance().DEVICE_SCALE_H * 0.2f)
				/ Global.getInstance().DipY;

		// ---- Event Registering Action ---- //
		Global.getInstance().QuitGame_ButtonNo.ButtonModeEnable();
		Global.getInstance().QuitGame_ButtonNo._visible = false;

        Global.getInstance().QuitGame_ButtonNo.ScaleFactor(1f, 1f);

	}

	/**
	 * LoadFont must run first, since fontRendering is null until then. One shared sprite is moved,
	 * given a frame and scaled on each call, so each call draws one glyph.
	 */
	public void RenderFont(int num, float x, float y, float xScale_value,
			float yScale_value) {

		fontRendering.SetPosition(x, y);
		fontRendering.SetFrame(num);
		fontRendering.SetScaleX_Y(xScale_value, yScale_value);
		fontRendering.draw();
	}

	/**
	 * Rebinds the existing sprites to the current gTexture_0. It then reapplies the same source
	 * rectangles and button offsets as SetUpSplashScreen without creating any objects, so those
	 * sprites must already exist.
	 */
	public void OnLoadGetSplashScreen() {

		// ---- scene options Creation Code ---- //
		Global.getInstance().QuitGame_Board.BindTexture(Global.getInstance().gTexture_0);

		if (Global.getInstance().DEVICE_TYPE >= 3) {
			Global.getInstance().QuitGame_Board.SetCamera(372, 544, 640, 358);
		} else {
			Global.getInstance().QuitGame_Board.SetCamera(300, 448, 520, 270);
		}

		Global.getInstance().QuitGame_ButtonYes.BindTexture(Global.getInstance().gTexture_0);
		if (Global.getInstance().DEVICE_TYPE >= 3) {
			Global.getInstance().QuitGame_ButtonYes
					.SetCamera(132, 52, 656, 940);
		} else {
			Global.getInstance().QuitGame_ButtonYes
					.SetCamera(108, 38, 522, 756);
		}

		Global.getInstance().QuitGame_ButtonYes.point.x = Global.getInstance().QuitGame_Board.point.x
				- (Global.getInstance().QuitGame_Board.rect.width * Global.getInstance().DEVICE_SCALE_W * 0.32f)
				/ Global.getInstance().DipX;

		Global.getInstance().QuitGame_ButtonYes.point.y = Global.getInstance().QuitGame_Board.point.y
				- (Global.getInstance().QuitGame_Board.rect.height * Global.getInstance().DEVICE_SCALE_H * 0.2f)
				/ Global.getInstance().DipY;

		Global.getInstance().QuitGame_ButtonNo.BindTexture(Global.getInstance().gTexture_0);
		if (Global.getInstance().DEVICE_TYPE >= 3) {
			Global.getInstance().QuitGame_ButtonNo
					.SetCamera(132, 52, 788, 940);
		} else {
			Global.getInstance().QuitGame_ButtonNo
					.SetCamera(108, 38, 630, 756);
		}
		Global.getInstance().QuitGame_ButtonNo.point.x = Global.getInstance().QuitGame_Board.point.x
				+ (Global.getInstance().QuitGame_Board.rect.width * Global.getInstance().DEVICE_SCALE_W * 0.32f)
				/ Global.getInstance().DipX;

		Global.getInstance().QuitGame_ButtonNo.point.y = Global.getInstance().QuitGame_Board.point.y
				- (Global.getInstance().QuitGame_Board.rect.height * Global.getInstance().DEVICE_SCALE_H * 0.2f)
				/ Global.getInstance().DipY;
	}

	@Override
	public void onDrawFrame(GL10 gl) {

		// In sleep mode the frame is neither cleared nor drawn.
		if (!Global.getInstance().GameIsInSleepMode){
			
			gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
			gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

			// Runs once after the constructor or SetUpSplashScreen sets defaultScreen. When
			// GameIsActive, a scene held in RunningOnScene resumes; otherwise a new LogoLoading
			// becomes RunningOnScene and starts.
			if(Global.getInstance().defaultScreen == true){
				
				Global.getInstance().defaultScreen = false;
				Log.d("GLRenderer", "-- defaultScreen+ defaultScreen");
				Global.getInstance().CurrentScene = new Scene();
				
				Log.d("GlRenderer",Global.getInstance().GameIsActive+" :Game is Active: "+Global.getInstance().RunningOnScene);
				
				if(Global.getInstance().GameIsActive && Global.getInstance().RunningOnScene != null)
				{
					Log.d("GlRenderer"," :Loading: "+Global.getInstance().RunningOnScene);
					objDirector.AddNextScene(Global.getInstance().RunningOnScene);
					Global.getInstance().GameIsInSleepMode = false;
				}
				else
				{
					Global.getInstance().RunningOnScene = new LogoLoading();		
					Log.d("GlRenderer","Logo :Loading: "+Global.getInstance().RunningOnScene);
					objDirector.AddNextScene(Global.getInstance().RunningOnScene);
				}
				
			}

			try {
				long beginTime = System.currentTimeMillis();
				int framesSkipped = 0; // number of frames being skipped
				
				
				// The Director updates, then draws, and the quit dialog is drawn after it so it
				// lands on top, since depth testing is off.
				objDirector.GameLoop();
				objDirector.Draw();
				
				
				if(Global.getInstance().QuitGame_Board._visible)
				{
					// Both buttons take the board's visibility, and the board is set to rotation
					// -90 on every frame it shows.
					Global.getInstance().QuitGame_ButtonYes._visible = Global.getInstance().QuitGame_ButtonNo._visible = Global.getInstance().QuitGame_Board._visible;
					Global.getInstance().QuitGame_Board.rotation = -90;
					Global.getInstance().QuitGame_Board.draw();
					Global.getInstance().QuitGame_ButtonYes.draw();
					Global.getInstance().QuitGame_ButtonNo.draw();
				}
				
				// Measures update plus draw. With a 25 ms period, a 10 ms frame sleeps 15 ms on
				// the GL thread, which holds the rate near MAX_FPS; a frame longer than the period
				// doesn't sleep.
				long timeDiff = System.currentTimeMillis() - beginTime;
				// calculate sleep time
				int sleepTime = (int) (FRAME_PERIOD - timeDiff);

				if (sleepTime > 0) {
					// if sleepTime > 0 we're OK
					try {
						// send the thread to sleep for a short period
						// very useful for battery saving
						Thread.sleep(sleepTime);
					} catch (InterruptedException e) {
					}
				}

				while (sleepTime < 0 && framesSkipped < MAX_FRAME_SKIPS) {
					// add frame period to check if in next frame
					sleepTime += FRAME_PERIOD;
					framesSkipped++;
				}
			}

			finally {
			}

		}

	}

	public void render(Canvas mCanvas) {

	}

	private void displayFps(Canvas canvas, String fps) {
		if (canvas != null && fps != null) {
			Paint paint = new Paint();
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText(fps, 50, 20, paint);
		}
	}

	/**
	 * Picks the art set for the viewport: the large sheets (640 x 960) where 640 pixels fit,
	 * else the small ones (480 x 720). FitScreenViewPort must run first.
	 */
	public void SetGameStandards(int PHONE_WIDTH, int PHONE_HEIGHT) {
		Global global = Global.getInstance();
		global.PHONE_WIDTH = PHONE_WIDTH;
		global.PHONE_HEIGHT = PHONE_HEIGHT;
		// Example: a viewport 720 wide gives DEVICE_TYPE 3 and DEVICE_SCALE_W 720 / 640 = 1.125.
		// One 600 wide gives type 2 and 600 / 480 = 1.25.
		global.DEVICE_TYPE = global.VIEW_PORT_NEW_WIDTH >= 640 ? 3 : 2;
		float artWidth = global.DEVICE_TYPE >= 3 ? 640 : 480;
		float artHeight = global.DEVICE_TYPE >= 3 ? 960 : 720;
		global.DEVICE_SCALE_W = global.VIEW_PORT_NEW_WIDTH / artWidth;
		global.DEVICE_SCALE_H = global.VIEW_PORT_NEW_HEIGHT / artHeight;
	}

	/**
	 * Fits the 320 x 480 field at 2:3 inside the screen, centred.
	 */
	public void FitScreenViewPort(int PHONE_WIDTH, int PHONE_HEIGHT) {
		Global global = Global.getInstance();
		// Example: a 1080 × 1920 screen gives min(1080, 1280) = 1080 wide and 1620 high, starting
		// at x 0, y 150, with DipX and DipY both 3.375. A 1200 × 1600 screen is limited by height
		// instead: 1066.67 × 1600, starting at x 66.67.
		global.VIEW_PORT_NEW_WIDTH = Math.min(PHONE_WIDTH, PHONE_HEIGHT * 2f / 3f);
		global.VIEW_PORT_NEW_HEIGHT = global.VIEW_PORT_NEW_WIDTH * 3f / 2f;
		global.VIEW_PORT_START_X = (PHONE_WIDTH - global.VIEW_PORT_NEW_WIDTH) / 2;
		global.VIEW_PORT_START_Y = (PHONE_HEIGHT - global.VIEW_PORT_NEW_HEIGHT) / 2;
		global.DipX = global.VIEW_PORT_NEW_WIDTH / 320;
		global.DipY = global.VIEW_PORT_NEW_HEIGHT / 480;
	}

	public void setProjectionMatrix(GL10 gl, int width, int height) {


		float aspect_ratio = (float) width / height;
		gl.glFrustumf(-aspect_ratio, aspect_ratio, -1.0f,1.0f, 2.0f, 40.0f);

	}

	/**
	 * The width and height arguments are ignored; the viewport is the rectangle FitScreenViewPort
	 * stored. That method must run before the surface changes, or every value rounds from 0.
	 */
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {

		Log.d("GlRenderer", " ---onSurfaceChanged ----");

		// Textures loaded from here on must use this handle, so it is stored before the splash is
		// rebuilt.
		Global.getInstance().globalGl = gl;
		
		int myWidth = Math.round(Global.getInstance().VIEW_PORT_NEW_WIDTH);
		int myHeight = Math.round(Global.getInstance().VIEW_PORT_NEW_HEIGHT);
		int initialPointX = Math.round(Global.getInstance().VIEW_PORT_START_X);
		int initialPointY = Math.round(Global.getInstance().VIEW_PORT_START_Y);
		
		Log.d("DISPLAY", initialPointX+" :---:variance:---: "+initialPointY);
		
		gl.glViewport(initialPointX, initialPointY, myWidth,myHeight);

        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);


		gl.glMatrixMode(GL10.GL_PROJECTION);

        gl.glLoadIdentity();

		// One unit equals one viewport pixel, with the origin at the bottom-left, so drawAtPoint
		// positions are pixels from that corner.
		gl.glOrthof(0, myWidth, 0, myHeight, -1, 1);

        gl.glMatrixMode(GL10.GL_MODELVIEW);

        gl.glLoadIdentity();

        gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

		// Clearing the flag makes the check below choose SetUpSplashScreen, which loads the atlas
		// again into a new texture under the current handle.
		Global.getInstance().CreatedSplashScreen = false;

		// ---- Splash Screen Creation Code ---- //
		if (!Global.getInstance().CreatedSplashScreen) {
			SetUpSplashScreen();
		} else {
			OnLoadGetSplashScreen();
		}

	}


	/**
	 * GL state is set before the splash loads. A newly created context holds none of the earlier
	 * textures, so the atlas is loaded again here.
	 */
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {

		Log.d("GlRenderer", " ---onSurfaceCreated ----");

		Global.getInstance().globalGl = gl;

		LoadOpenGl(gl);

		Global.getInstance().CreatedSplashScreen = false;

		// ---- Splash Screen Creation Code ---- //
		if (!Global.getInstance().CreatedSplashScreen) {
			SetUpSplashScreen();
		} else {
			OnLoadGetSplashScreen();
		}
		
		Log.d("GlRenderer", "-- Default Texture Loaded--");

	}

	public void surfaceDestroyed(SurfaceHolder arg0) {
	}
	
	/**
	 * Fixed state for all 2D drawing. Vertex and texture-coordinate arrays are enabled once here
	 * because drawAtPoint only sets their pointers. With depth testing off, draw order decides
	 * what lies on top. GL_MODULATE lets the color set in drawAtPoint scale each texel.
	 */
	public  void LoadOpenGl(GL10 gl)
	{
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_FASTEST);

		gl.glShadeModel(GL10.GL_SMOOTH); // Enable Smooth Shading

		gl.glDisable(GL10.GL_ALPHA_TEST);
		gl.glDisable(GL10.GL_DEPTH_TEST); // Disables Depth Testing

		gl.glEnable(GL10.GL_TEXTURE_2D); // Enable Texture Mapping

		gl.glEnable(GL10.GL_BLEND); // Turn Blending On

		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA); // Blending
																		// for
																		// premultiplied
																		// alpha

		gl.glDisable(GL10.GL_DITHER);

		gl.glDisable(GL10.GL_LIGHTING);

		gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);

		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		
	}
	

	private Director objDirector;

	/**
	 * Moves current_angle a fraction angleIncrement of the way toward the target along the shorter
	 * arc. Example: target 350, current 10 gives 340, which is over 180 and becomes -20; with an
	 * increment of 0.1 the result is 8. So the angle can leave the 0 to 360 range.
	 */
	public float followRotation(float target_angle, float current_angle,
			float angleIncrement) {
		// angle to be achieved
		float reqAngle = target_angle - current_angle;

		// check whether the angle needs to be for clock wise rotation or
		// anti-clock
		// wise to reach actual_angle
		if (target_angle - current_angle > 180.0f)
			reqAngle -= 360;
		else if (current_angle - target_angle > 180.0f)
			reqAngle += 360;

		// required new angle based on ticks required to achieve the targeted
		// angle
		return current_angle + reqAngle * angleIncrement;

	}

}
