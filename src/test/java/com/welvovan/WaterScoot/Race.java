/*
 * Reaches a running race through frames and taps, and reads or writes any object's private field
 * by name, searching up the class chain. Any reflection failure surfaces as an
 * IllegalStateException.
 */
package com.welvovan.WaterScoot;

import java.lang.reflect.Field;

/**
 * Test helpers: drives the game through the start to a running race and reads the scenes'
 * private state.
 */
class Race {

	/**
	 * Field coordinates of the nitro and brake buttons, both at x 280, with nitro above brake.
	 */
	static final float NITRO_X = 280, NITRO_Y = 174, BRAKE_X = 280, BRAKE_Y = 100;

	/** Launch, wait through the logo, tap the instruction screen and wait out the countdown. */
	static GamePlayScreen start(GameHost host) {
		// 190 frames reach the instruction screen, the tap starts the race, and 25 plus 75 frames
		// wait through the scene switch and the countdown.
		host.frames(190);
		host.tap(160, 240);
		host.frames(25);
		host.frames(75);
		return (GamePlayScreen) host.scene();
	}

	/** Keeps new boats, sharks and roadside objects away, and clears the boats on the water. */
	static void clearTraffic(GamePlayScreen race) {
		Car player = get(race, "playerCar");
		// With Float.MAX_VALUE spacing, no new spawn is reached within a test's run.
		player.frequencyAIcarCall = Float.MAX_VALUE;
		player.StandardfrequencyAIcarCall = Float.MAX_VALUE;
		player.frequencyObjectCall = Float.MAX_VALUE;
		for (Car boat : Race.<Car[]>get(race, "AICars")) {
			boat.isActive = false;
			boat._visible = false;
		}
	}

	static Car player(Scene race) {
		return get(race, "playerCar");
	}

	static boolean paused(Scene race) {
		return Race.<Boolean>get(race, "GamePauseFlag");
	}

	@SuppressWarnings("unchecked")
	static <T> T get(Object owner, String name) {
		try {
			return (T) field(owner, name).get(owner);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	static void set(Object owner, String name, Object value) {
		try {
			field(owner, name).set(owner, value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Field field(Object owner, String name) throws NoSuchFieldException {
		// Walks from the runtime class up to Object, so superclass fields are found, such as
		// GamePlayScreen's fields seen through Digits.
		for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return field;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}
}
