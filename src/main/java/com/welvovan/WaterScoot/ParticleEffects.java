/*
 * Spawns, moves, fades and removes bursts of Particle sprites held in a 150-slot array, whose
 * first particleCurrentAmount entries are live. createParticle adds a burst at a point, and
 * updateParticle, called once per frame, advances and draws every live particle. destroyParticle
 * and ShiftArray close the gap a dead particle leaves, so live entries stay contiguous.
 * SetParticleID chooses the look used by later bursts.
 */
package com.welvovan.WaterScoot;

public class ParticleEffects{
	/**
	 * Six particles per burst, each kept inside a box reaching 50 units each way from its spawn
	 * point.
	 */
	private float particleMaxSpeed = 2.0f, particleFadeSpeed = 0.09f, particleTotal = 6.0f, particleRange = 50f;
	private int particleCurrentAmount = 0, PARTICLE_NUMBER = 150;
	private int particle_ID = 0;
	private Particle[] object;
	private GetTexture myTexture;
	
	public ParticleEffects(GetTexture myTex)
	{
		myTexture = myTex;
		object = new Particle[PARTICLE_NUMBER];
	}
	
	/**
	 * Rounds random times num, so results are whole numbers from 0 to num inclusive, with the two
	 * end values half as likely as the rest; for num 5 they run 0 to 5.
	 */
	public double GenerateRandomNum(int num)
	{
		return Math.round(Math.random() * num); 
	}
	
	public void SetParticleID(int id)
	{
		particle_ID = id;
	}
	
	public void createParticle(float targetX, float targetY){
	
		// The count never exceeds 149, so one slot always stays free, which ShiftArray relies on
		// when it reads object[i+1].
		if (particleCurrentAmount < (PARTICLE_NUMBER - 1)){
	
			for (int i = 0; i < particleTotal; i++){
				Particle particle_mc = new Particle(myTexture, particle_ID);
	
				particle_mc.point.x = targetX;
				particle_mc.point.y = targetY;
				
				particle_mc.rotation = (float)GenerateRandomNum(360);
				// Alpha is 0.5 plus 0 to 5 tenths, so it lands between 0.5 and 1.0.
				particle_mc.alpha = (float) (0.50 + (GenerateRandomNum(5) * 0.10f));
	
				particle_mc.boundyLeft = targetX - particleRange;
				particle_mc.boundyTop = targetY - particleRange;
				particle_mc.boundyRight = targetX + particleRange;
				particle_mc.boundyBottom = targetY + particleRange;
	
				// The difference of two draws in [0,2) gives a value in (-2,2), which the doubling
				// below widens to (-4,4) units per frame.
				particle_mc.speedX = (Math.random() * particleMaxSpeed) - (Math.random() * particleMaxSpeed);
				particle_mc.speedY = (Math.random() * particleMaxSpeed) - (Math.random() * particleMaxSpeed);
	
				particle_mc.speedX *= particleMaxSpeed;
				particle_mc.speedY *= particleMaxSpeed;
	
				particle_mc.fadeSpeed = Math.random() * particleFadeSpeed;
	
				if (particleCurrentAmount < (PARTICLE_NUMBER - 1)){
					object[particleCurrentAmount] = particle_mc;
					particleCurrentAmount++;
				} else {
					break;
				}
			}
		}
		
	}
	
	
	public void updateParticle(){
		for(int i = 0; i < particleCurrentAmount; i++){
			Particle tempParticle = object[i];
			tempParticle.alpha -= tempParticle.fadeSpeed;
			tempParticle.point.x += tempParticle.speedX;
			tempParticle.point.y += tempParticle.speedY;
			tempParticle.draw();
			
			// A particle at alpha 0.1 or below is removed. Outside its box, fadeSpeed grows by
			// 0.05 each frame, so a rate of 0.02 becomes 0.07, then 0.12, then 0.17.
			if (tempParticle.alpha <= 0.1){
				destroyParticle(tempParticle);
			} else if (tempParticle.point.x < tempParticle.boundyLeft || tempParticle.point.x > tempParticle.boundyRight || tempParticle.point.y < tempParticle.boundyTop || tempParticle.point.y > tempParticle.boundyBottom){
				tempParticle.fadeSpeed = tempParticle.fadeSpeed + 0.05;
			}
		}
	}

	public void DestroyAllParticle(){
		for(int i = 0; i < particleCurrentAmount; i++){
			if(object[i]!=null)
				object[i] = null;
		}
		particleCurrentAmount = 0;
	}
	
	public void destroyParticle(Particle particle){
		for(int i = 0; i < particleCurrentAmount; i++){
			Particle tempParticle = object[i];
			if(tempParticle == particle){
				ShiftArray(i);
				break;
			}
		}
	}

	public void ShiftArray(int value)
	{
		for (int i = value; i < particleCurrentAmount; i++){
			object[i] = object[i+1];
		}
		particleCurrentAmount--;
	}
	
}
