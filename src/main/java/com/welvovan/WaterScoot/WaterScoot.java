/*
 * Sets up the game at launch: it fills Global with the activity and screen figures, fits the
 * viewport, picks the art folder and starts rendering. After that it only translates Android
 * events. Touches become viewport coordinates for the current scene or the quit board, tilt
 * readings go into Global, and pause and resume stop and restart the sensor and the GL thread.
 */
package com.welvovan.WaterScoot;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * The launcher activity. It fits the viewport, shows a GLSurfaceView running GlRenderer, and hands
 * touches, tilts and the back key to the game.
 */
public class WaterScoot extends Activity implements OnAccelerometerChange {

	GLSurfaceView glView;
	GlRenderer renderer;
	private SensorManager sensorManager;

	/**
	 * Forwards raw readings; it is registered only between onResume and onPause.
	 */
	private SensorEventListener accelerometerListener = new SensorEventListener() {
		public void onSensorChanged(SensorEvent event) {
			onAccelerometerChange(event.values[0], event.values[1], event.values[2]);
		}

		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Global global = Global.getInstance();
		global.context = this;
		global.Act_Activity = this;
		Vibrator.currentActivity = this;
		// A recreated activity goes back to the scene that was running.
		global.GameIsActive = savedInstanceState != null;
		global.GameIsInSleepMode = false;

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		global.GAME_DENSITY = metrics.densityDpi;
		renderer = new GlRenderer(this);
		// SetGameStandards sets DEVICE_TYPE, which the next line reads, so it must run first: a
		// 1000 x 960 screen gives 3 and hd art, and 320 x 600 gives 2 and sd.
		renderer.FitScreenViewPort(metrics.widthPixels, metrics.heightPixels);
		renderer.SetGameStandards(metrics.widthPixels, metrics.heightPixels);
		global.GraphicPath = global.DEVICE_TYPE >= 3 ? "hd/" : "sd/";

		glView = new GLSurfaceView(this);
		glView.setRenderer(renderer);
		setContentView(glView);
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
	}

	/**
	 * Tilting left gives x > 0, which steers left.
	 */
	public void onAccelerometerChange(float x, float y, float z) {
		Global.getInstance().acclX = x;
		Global.getInstance().acclY = y;
		Global.getInstance().acclZ = z;
	}

	public void onShake(float shakeForce) {
	}

	/**
	 * Passes touches on in viewport pixels, y up. While the quit board shows, only its buttons
	 * answer.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Global global = Global.getInstance();
		// Android's y starts at the top and runs down; flipping by PHONE_HEIGHT and removing the
		// viewport offsets makes (0, 0) the field's bottom-left pixel. With PHONE_HEIGHT 960 and
		// no offsets, a touch at y 100 becomes 860.
		float x = event.getX() - global.VIEW_PORT_START_X;
		float y = global.PHONE_HEIGHT - event.getY() - global.VIEW_PORT_START_Y;
		// While the board shows, every touch is consumed here and the scene gets none; only a lift
		// on Yes or No acts.
		if (global.QuitGame_Board != null && global.QuitGame_Board._visible) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				if (global.QuitGame_ButtonYes.pointInPolygon(x, y)) {
					finish();
				} else if (global.QuitGame_ButtonNo.pointInPolygon(x, y)) {
					global.QuitGame_Board._visible = false;
					global.QuitGame_ButtonYes._visible = false;
					global.QuitGame_ButtonNo._visible = false;
				}
			}
			return true;
		}
		// Touches that arrive before the first scene is set are ignored.
		if (global.CurrentScene == null)
			return true;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			global.CurrentScene.TouchDown(x, y);
			break;
		case MotionEvent.ACTION_MOVE:
			global.CurrentScene.TouchMove(x, y);
			break;
		case MotionEvent.ACTION_UP:
			global.CurrentScene.TouchUp(x, y);
			break;
		}
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens the quit board instead of leaving once the board exists; before then the
		// default back handling runs.
		if (keyCode == KeyEvent.KEYCODE_BACK && Global.getInstance().QuitGame_Board != null) {
			Global.getInstance().QuitGame_Board._visible = true;
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Global.getInstance().GameIsInSleepMode = true;
		// Stops tilt readings while away; acclX and the others keep their last values.
		sensorManager.unregisterListener(accelerometerListener);
		glView.onPause();
		// Quitting: the scene saves the high score and releases its sounds as it unloads. After
		// glView.onPause() no frame is drawing while its textures are freed.
		if (isFinishing())
			Global.getInstance().CurrentScene.UnLoadScene();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Global.getInstance().GameIsInSleepMode = false;
		Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// A device without an accelerometer gets no listener, so the tilt values are not updated.
		if (accelerometer != null)
			sensorManager.registerListener(accelerometerListener, accelerometer, SensorManager.SENSOR_DELAY_GAME);
		glView.onResume();
	}
}
