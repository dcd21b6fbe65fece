package com.welvovan.WaterScoot;

import android.content.Context;

/*
 * 	Notes :
 * 
 *	the system's vibrator. can be disabled using Vibrator.disable()
 * 	.enable() and .disable() can be called at any time by using Vibrator.enable() or Vibrator.disable()
 * 
 * 	the vibrate method takes a time argument in milliseconds and uses Vibrator.vibrate(long milliseconds)
 * 
 */

public class Vibrator {
	/**
	 * This must be set before the first vibrate call, or prepareVibrator fails on null.
	 */
	protected static WaterScoot currentActivity;
    protected static android.os.Vibrator vibrator;
    protected static boolean enabled = true;
    
    public static void enable() {
    	enabled = true;
    }
    
    public static void disable() {
    	enabled = false;
    }
    
    /**
     * The system service is looked up once and cached.
     */
    private static void prepareVibrator() {
    	if (vibrator == null) vibrator = (android.os.Vibrator) currentActivity.getSystemService(Context.VIBRATOR_SERVICE);
    }
    
    public static void vibrate(long time) {
		if (enabled) {
			prepareVibrator();
			vibrator.vibrate(time);
		}
	}
    
    /**
     * With a repeat of -1 the pattern plays once. Otherwise it is the index in the pattern to loop
     * back to.
     */
    public static void vibrate(long[] pattern, int repeat) {
    	if (enabled) {
        	prepareVibrator();
    		vibrator.vibrate(pattern, repeat);
    	}
    }
}
