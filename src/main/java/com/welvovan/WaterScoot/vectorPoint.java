/*
 * Mutable fields only; sprites update them in place.
 */
package com.welvovan.WaterScoot;

/**
 * A point in game units or viewport pixels.
 */
public class vectorPoint {
	public float x;
	public float y;
}
