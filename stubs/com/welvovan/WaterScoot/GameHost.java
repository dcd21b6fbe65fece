package com.welvovan.WaterScoot;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

/**
 * The start under Robolectric: it launches WaterScoot and does the GL thread's part with the
 * stand-in GL (onSurfaceCreated, onSurfaceChanged, then onDrawFrame once a frame), and passes taps,
 * tilts, the back key and pause/resume to the activity, and ends it once it finishes. Frames are
 * not paced.
 */
public class GameHost {

	public final StandInGL gl = new StandInGL();
	public final ActivityController<WaterScoot> controller;
	public final WaterScoot activity;
	public int frames = 0;

	public GameHost() {
		resetGlobal();
		// Without media info Robolectric's MediaPlayer.create returns null and the game stays
		// silent.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
		controller = Robolectric.buildActivity(WaterScoot.class).create().start();
		activity = controller.get();
		SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		controller.resume().visible();
		activity.renderer.FRAME_PERIOD = 0;
		// The renderer gets a null EGLConfig here, where a real GLSurfaceView passes its chosen
		// config, and every renderer call runs on the test's own thread instead of a GL thread.
		activity.renderer.onSurfaceCreated(gl.gl, null);
		activity.renderer.onSurfaceChanged(gl.gl, (int) Global.getInstance().PHONE_WIDTH,
				(int) Global.getInstance().PHONE_HEIGHT);
	}

	/** A new process starts with a new Global; tests in one JVM need the same. */
	private static void resetGlobal() {
		try {
			java.lang.reflect.Field instance = Global.class.getDeclaredField("the_instance");
			instance.setAccessible(true);
			instance.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public void frames(int count) {
		for (int i = 0; i < count; i++) {
			activity.renderer.onDrawFrame(gl.gl);
			frames++;
		}
	}

	/** Puts a finger down at game coordinates (320 x 480, origin bottom-left). */
	public void press(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
	}

	public void release(float x, float y) {
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void tap(float x, float y) {
		// Down and up carry the same uptime and no frame is drawn between them, unlike a finger on
		// a phone, whose touch spans frames.
		press(x, y);
		release(x, y);
	}

	private void touch(int action, float x, float y) {
		Global global = Global.getInstance();
		float screenX = global.VIEW_PORT_START_X + x * global.DipX;
		float screenY = global.PHONE_HEIGHT - global.VIEW_PORT_START_Y - y * global.DipY;
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, screenX, screenY, 0);
		boolean finishing = activity.isFinishing();
		activity.dispatchTouchEvent(event);
		event.recycle();
		// As the phone does after finish(): the activity pauses, stops and is destroyed.
		if (!finishing && activity.isFinishing())
			controller.pause().stop().destroy();
	}

	/** An accelerometer reading; x > 0 is the phone tilted left. */
	public void tilt(float x) {
		SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(accelerometer, new float[] { x, 0, 9.8f }).build());
	}

	public void back() {
		// Only the down event is sent, whereas a real back press also delivers an ACTION_UP
		// afterwards.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	public void pause() {
		controller.pause();
	}

	public void resume() {
		controller.resume();
	}

	public Scene scene() {
		return Global.getInstance().CurrentScene;
	}
}
