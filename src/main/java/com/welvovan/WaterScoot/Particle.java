/*
 * Sprite for one particle-effect piece. Its texture region and scale are picked from an integer id
 * and the device type; ParticleEffects then sets its speed, fade rate and bounding box.
 */
package com.welvovan.WaterScoot;

public class Particle extends CreateTexture{
	public double speedX, speedY, fadeSpeed;
	/**
	 * A box ParticleEffects sets around the spawn point; leaving it speeds up fading rather than
	 * removing the particle.
	 */
	public float boundyTop, boundyLeft, boundyRight, boundyBottom;
	
	public Particle(GetTexture myTexture, int id)
	{
		BindTexture( myTexture );
		
		// Ids 0 and 1 use identical settings at quarter scale. Ids 2, 3 and 4 use half scale and
		// differ only in the third and fourth SetSprite values, and any other id falls back to the
		// same values as id 4.
		if(id == 0)
		{
			if(Global.getInstance().DEVICE_TYPE>= 3)
				SetSprite(90f, 90f, 700f, 650f, 160f, 240f);
			else
				SetSprite(72f, 72f, 656f, 492f, 160f, 240f);
			ScaleFactor(0.25f, 0.25f);
		}
		else if(id == 1)
		{
			if(Global.getInstance().DEVICE_TYPE>= 3)
				SetSprite(90f, 90f, 700f, 650f, 160f, 240f);
			else
				SetSprite(72f, 72f, 656f, 492f, 160f, 240f);
			ScaleFactor(0.25f, 0.25f);
		}
		else if(id == 2)
		{
			if(Global.getInstance().DEVICE_TYPE>= 3)
				SetSprite(50f, 50f, 800f, 900f, 160f, 240f);
			else
				SetSprite(40f, 40f, 640f, 720f, 160f, 240f);
			ScaleFactor(0.50f, 0.50f);
		}
		else if(id == 3)
		{
			if(Global.getInstance().DEVICE_TYPE>= 3)
				SetSprite(50f, 50f, 750f, 900f, 160f, 240f);
			else
				SetSprite(40f, 40f, 600f, 720f, 160f, 240f);
			ScaleFactor(0.50f, 0.50f);
		}
		else if(id == 4)
		{
			if(Global.getInstance().DEVICE_TYPE>= 3)
				SetSprite(50f, 50f, 700f, 900f, 160f, 240f);
			else
				SetSprite(40f, 40f, 560f, 720f, 160f, 240f);
			ScaleFactor(0.50f, 0.50f);
		}
		else
		{
			if(Global.getInstance().DEVICE_TYPE>= 3)
				SetSprite(50f, 50f, 700f, 900f, 160f, 240f);
			else
				SetSprite(40f, 40f, 560f, 720f, 160f, 240f);
			ScaleFactor(0.50f, 0.50f);
		}
		SetRegistrationPointCenter();
	}
}
