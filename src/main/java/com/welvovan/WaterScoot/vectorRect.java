/*
 * Mutable fields; SetSprite, SetCamera and SetFrame write them in place.
 */
package com.welvovan.WaterScoot;

/**
 * A window on a texture sheet, in sheet pixels from its top-left corner.
 */
public class vectorRect {
	public float x;
	public float y;
	public float width;
	public float height;
}
