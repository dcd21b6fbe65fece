/*
 * A mutable float pair; perp returns a new Vector instead of changing this one, and dot returns a
 * scalar.
 */
package com.welvovan.WaterScoot;

/**
 * 2D vector for Poly's separating-axis test.
 */
public class Vector {
	public float x, y;

	public Vector(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * The edge normal, turned 90 degrees counter-clockwise.
	 */
	public Vector perp() {
		return new Vector(-y, x);
	}

	public float dot(Vector v) {
		return x * v.x + y * v.y;
	}
}
