/*
 * Road-line sprite carrying a spacing value, roadLineGap, that defaults to 60.
 */
package com.welvovan.WaterScoot;

public class RoadLines extends CreateTexture{
	public int roadLineGap=60; 
	public RoadLines()
	{
		super();
	}
}
