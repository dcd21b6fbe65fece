/*
 * Collectable sprite with an isActive flag that starts false.
 */
package com.welvovan.WaterScoot;

public class LoadCollectable extends CreateTexture{
	
	public boolean isActive = false;
	public LoadCollectable(){
		super();
		
	}
}
