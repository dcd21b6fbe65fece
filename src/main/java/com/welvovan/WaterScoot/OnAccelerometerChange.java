/*
 * Callback for accelerometer readings on three axes and for shake events carrying a force.
 */
package com.welvovan.WaterScoot;

public interface OnAccelerometerChange { 
 
    /** 
     * When Accelerometer is changed.  
     */ 
    public void onAccelerometerChange(float x, float y, float z); 
    public void onShake(float shakeForce);
}
