/*
 * Pit sprite that adds nothing to CreateTexture beyond its own type.
 */
package com.welvovan.WaterScoot;

public class Pit extends CreateTexture{
	public Pit()
	{
		super();
	}
}
