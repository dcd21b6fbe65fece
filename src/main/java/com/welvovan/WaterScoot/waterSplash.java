/*
 * Three public fields on top of CreateTexture; the code that moves ripples reads and writes them.
 */
package com.welvovan.WaterScoot;

/**
 * Water ripple sprite. speed is how far it drifts a frame, relativeSpeed the drift it has built up,
 * and ShiftPosition marks a sprinkle that finished its animation and waits to be moved.
 */
public class waterSplash extends CreateTexture {
	public float speed = 0;
	public float relativeSpeed = 0;
	public boolean ShiftPosition = false;
}
