/*
 * Junction sprite with a collidable flag that defaults to false.
 */
package com.welvovan.WaterScoot;

public class Junction extends CreateTexture{
	public boolean isCollidable = false;
}
