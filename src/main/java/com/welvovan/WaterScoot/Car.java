/*
 * Holds one boat's speed limits, damage, lane and distance state, and the player's boat also
 * carries the spawn spacing and lap values the race reads. The constructor fills the tuning values
 * through RestoreVariables, which can restore them again later. Speed rolls a fresh speed, and
 * only traffic uses it.
 */
package com.welvovan.WaterScoot;

/**
 * The player's boat, an AI boat or a shark. Speeds are game units a frame; the scenery scrolls by
 * speed + 3, and an AI boat moves by half its speed less the player's.
 */
public class Car extends CreateTexture {

	public float speed = 0;
	public float speedMin;
	public float averageSpeed;
	public float speedMax;
	public float speedBrakeMin;

	public float health = 100;
	/**
	 * proHealth is the value the meter shows; in the race it eases toward health, from 100 to 95
	 * on one DrawMeters call when health is 50.
	 */
	public float proHealth = 100;
	public boolean isAlive = true;
	public boolean isHit = false;
	public boolean isActive = false;
	// Set once the boat has been drawn, which enables AI-to-AI collision tests.
	public boolean isLoaded = false;
	public float hitSpeedX = 0, hitSpeedY = 0;
	public boolean NitroMode = false;
	public boolean BrakeMode = false;

	public int CarID = 0;
	public int CarType = 1;
	public int TrackLane = 0;
	public float initialPosX, initialPosY;

	public float LapDistance = 5000;
	public float TileChangeDistance = 2000;
	public float currentDistanceTravelled = 0;
	public float distanceTravelled = 0;
	public float distanceTravelledForAICarCall = 0;

	// Distances between calls of the roadside objects and of the AI boats.
	public float frequencyObjectCall;
	public float frequencyAIcarCall;
	public float StandardfrequencyAIcarCall;
	public float Min_frequencyAICall;
	public int NextCarFrequency = 0;
	public int NextCarMaxFrequency;

	public float generateNextRipple = 0;
	// Splash pairs behind an AI boat, at most the 12 that GamePlayScreen allocates.
	public int perCarSplashTail = 12;

	/**
	 * Fields declared without a value, such as speedMax, get theirs here, so a new boat is ready
	 * before its first use.
	 */
	public Car() {
		super();
		RestoreVariables();
	}

	/**
	 * Puts the tuning values back to their start.
	 */
	public void RestoreVariables() {
		speedMin = 2;
		averageSpeed = 8;
		speedMax = 16;
		speedBrakeMin = 1;
		frequencyObjectCall = 8;
		StandardfrequencyAIcarCall = 12;
		frequencyAIcarCall = StandardfrequencyAIcarCall;
		Min_frequencyAICall = 6;
		NextCarFrequency = 0;
		NextCarMaxFrequency = 10;
	}

	/**
	 * Speed of an AI boat or shark: 3 to 5, plus up to 2 more as Global.carSpeedInc grows. That
	 * stays under the player's averageSpeed, so traffic comes down the screen while the player
	 * cruises and pulls away while the player brakes.
	 */
	public void Speed() {
		// Worked: with carSpeedInc 20 the bonus is 1, so speed falls in 4 to 6; from 40 up the
		// bonus stays at 2, giving 5 to 7.
		speed = 3 + (float) Math.random() * 2 + Math.min(Global.getInstance().carSpeedInc * 0.05f, 2);
	}
}
