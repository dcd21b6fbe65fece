/*
 * Drives the whole app through GameHost, which steps frames and sends taps, presses, tilts and
 * back presses, and checks the scenes' private state read through Race. Taps use field
 * coordinates: (160, 240) is the middle, (20, 460) the pause button, (240, 240) mute and (80, 240)
 * home while paused. Frame counts are chosen to pass a stage, such as 190 to reach the instruction
 * screen or 75 for the countdown.
 */
package com.welvovan.WaterScoot;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * One test a job of the game, each played through the start as a player would.
 */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {

	/**
	 * JUnit makes a new instance for each test, so each test gets a fresh host and starts from
	 * launch.
	 */
	private final GameHost host = new GameHost();

	@Test
	public void launchFadesTheLogoInHoldsItAndOpensTheInstructionScreenWithMusic() {
		// splashScreen's alpha is above 0.9 on frame 1 and 0 by frame 26; the logo still holds at
		// frame 136, and by frame 186 the instruction screen plays its looping music.
		host.frames(1);
		assertTrue(host.scene() instanceof LogoLoading);
		assertTrue(Global.getInstance().splashScreen.alpha > 0.9f);
		host.frames(25);
		assertEquals(0, Global.getInstance().splashScreen.alpha, 0);
		host.frames(110);
		assertTrue("the logo holds", host.scene() instanceof LogoLoading);
		host.frames(50);
		InstructionScreen instructions = (InstructionScreen) host.scene();
		SoundPlayer music = Race.get(instructions, "sound1");
		assertTrue(music.player.isPlaying());
		assertTrue(music.player.isLooping());
	}

	@Test
	@Config(qualifiers = "w640dp-h960dp")
	public void aTapStartsTheRaceAfterTheCountdown() {
		// The 640 x 960 dp qualifier gives a screen large enough for DEVICE_TYPE 3, so the hd
		// folder is used.
		assertEquals("hd/", Global.getInstance().GraphicPath);
		host.frames(190);
		host.tap(160, 240);
		SoundPlayer click = Race.get(host.scene(), "sound2");
		assertTrue(click.player.isPlaying());
		host.frames(25);
		GamePlayScreen race = (GamePlayScreen) host.scene();
		// The instruction screen released its click sound when it unloaded, 25 frames after the
		// tap.
		assertNull("the instruction screen's click is released", click.player);
		// The race opens paused with the countdown showing; 75 frames later play has begun, with
		// music at full volume, the help arrow and at least one boat.
		assertTrue(Race.paused(race));
		assertTrue(Race.<CreateTexture>get(race, "StartAnim")._visible);
		host.frames(75);
		assertFalse(Race.paused(race));
		assertFalse(Race.<CreateTexture>get(race, "StartAnim")._visible);
		assertTrue(race.sound1.player.isPlaying());
		assertEquals("the music is heard", 1, shadowOf(race.sound1.player).getLeftVolume(), 0);
		assertTrue(Race.<ArrowPointer>get(race, "arrow_help_pointer")._visible);
		int boats = 0;
		for (Car boat : Race.<Car[]>get(race, "AICars"))
			if (boat.isActive)
				boats++;
		assertTrue(boats > 0);
	}

	@Test
	public void tiltingSteersTheBoatWithinTheTrack() {
		GamePlayScreen race = Race.start(host);
		Race.clearTraffic(race);
		Car player = Race.player(race);
		// Positive tilt steers left; a strong negative tilt held for 80 frames, then level for 40,
		// leaves the boat at the right limit, x 250.
		host.tilt(3);
		host.frames(5);
		assertTrue("tilted left", player.point.x < 150);
		host.tilt(-6);
		host.frames(80);
		host.tilt(0);
		host.frames(40);
		assertEquals(250, player.point.x, 0.5);
	}

	@Test
	public void nitroSpeedsUpAndDrainsItsMeterAndALongBrakeBustsTheBrakes() {
		GamePlayScreen race = Race.start(host);
		Race.clearTraffic(race);
		Car player = Race.player(race);
		float fullNitro = Race.<Float>get(race, "runNitroCount");
		// Nitro ramps the speed to speedMax within 10 frames while runNitroCount drains; lifting
		// clears NitroMode at once, and the speed decays on the next frame.
		host.press(Race.NITRO_X, Race.NITRO_Y);
		host.frames(10);
		assertEquals(player.speedMax, player.speed, 0);
		assertTrue(Race.<Float>get(race, "runNitroCount") < fullNitro);
		host.release(Race.NITRO_X, Race.NITRO_Y);
		assertFalse(player.NitroMode);
		host.frames(1);
		assertTrue(player.speed < player.speedMax);

		// Braking drops the speed to speedBrakeMin within 5 frames; held about 60 frames more, the
		// brakes bust and pause the race, and the score panel follows 40 frames on.
		host.press(Race.BRAKE_X, Race.BRAKE_Y);
		host.frames(5);
		assertEquals(player.speedBrakeMin, player.speed, 0);
		host.frames(60);
		assertTrue(Race.<CreateTexture>get(race, "brake_Busted")._visible);
		assertTrue(Race.paused(race));
		host.frames(40);
		assertTrue("game over", Race.<CreateTexture>get(race, "yourScore")._visible);
	}

	@Test
	public void boatsComeInLanesAndACrashCostsHealthThenExplodes() {
		GamePlayScreen race = Race.start(host);
		// 60 frames give the spawner time to send boats; each is in lane 1 to 4 and moves every
		// frame.
		host.frames(60);
		Car player = Race.player(race);
		Car moving = null;
		for (Car boat : Race.<Car[]>get(race, "AICars"))
			if (boat.isActive) {
				assertTrue(boat.TrackLane >= 1 && boat.TrackLane <= 4);
				moving = boat;
			}
		float y = moving.point.y;
		host.frames(1);
		assertTrue(moving.point.y != y);
		Race.clearTraffic(race);

		// Resets the player so earlier crashes cannot affect what follows.
		player.isHit = false;
		player.hitSpeedX = player.hitSpeedY = player.rotation = 0;
		player.health = 100;
		player.SetPosition(160, 110);
		// Pauses, then puts slot 0 just 20 units ahead; while paused no crash happens, even though
		// the boats overlap.
		host.tap(20, 460);
		sendBoatAt(race, player, 0);
		Race.<Car[]>get(race, "AICars")[0].SetPosition(160, 130);
		host.frames(20);
		assertEquals("no crash while paused", 100, player.health, 0);
		// Resumed, the player catches the slow boat 150 units ahead within 30 frames; the hit
		// costs health and shows the meter, but the boat survives.
		host.tap(160, 240);
		sendBoatAt(race, player, 0);
		host.frames(30);
		assertTrue(player.health < 100);
		assertTrue(Race.<CreateTexture>get(race, "HealthMeter_Holder")._visible);
		host.frames(60);
		assertTrue(player.isAlive);

		// At 9 health one more crash destroys the boat, and the game ends 40 frames later.
		player.health = 9;
		sendBoatAt(race, player, 1);
		host.frames(100);
		assertFalse(player.isAlive);
		host.frames(40);
		assertTrue("game over", Race.<CreateTexture>get(race, "yourScore")._visible);
	}

	/** A slow small boat straight ahead in no lane, which the player catches up with. */
	private static void sendBoatAt(GamePlayScreen race, Car player, int slot) {
		race.SelectCarType(slot, 0);
		Car boat = Race.<Car[]>get(race, "AICars")[slot];
		// Centering before ButtonModeEnable makes the collision quad sit on the boat's point.
		boat.SetRegistrationPointCenter();
		boat.ButtonModeEnable();
		// A reused slot may still carry an old hit, spin or drift, so these are cleared; lane 0
		// keeps the boat out of the lanes.
		boat.isHit = false;
		boat.hitSpeedX = boat.hitSpeedY = boat.rotation = 0;
		boat.isActive = boat._visible = true;
		boat.TrackLane = 0;
		boat.speed = 3;
		boat.SetPosition(player.point.x, player.point.y + 150);
	}

	@Test
	public void pickupsRefillNitroRepairTheBoatAndFlyCoinsToTheCorner() {
		GamePlayScreen race = Race.start(host);
		Race.clearTraffic(race);
		Car player = Race.player(race);
		// Drains some nitro first so that the refill can be seen.
		host.press(Race.NITRO_X, Race.NITRO_Y);
		host.frames(20);
		host.release(Race.NITRO_X, Race.NITRO_Y);
		float drained = Race.<Float>get(race, "runNitroCount");

		// Each pickup is made visible on the player's own position, so the next frame collects it.
		LoadCollectable can = Race.<LoadCollectable[]>get(race, "loadNitroCollectable")[0];
		can._visible = true;
		can.SetPosition(player.point.x, player.point.y);
		host.frames(1);
		assertFalse(can._visible);
		assertTrue(Race.<Float>get(race, "runNitroCount") > drained);

		// A wrench restores full health from 40 and shows the life ring.
		player.health = 40;
		LoadCollectable wrench = Race.<LoadCollectable[]>get(race, "loadWrenchesCollectable")[0];
		wrench._visible = true;
		wrench.SetPosition(player.point.x, player.point.y);
		host.frames(1);
		assertEquals(100, player.health, 0);
		assertTrue(Race.<Car>get(race, "playerCar_LifeRing")._visible);

		// A coin stays active, bursts particles and flies off, and is gone from view 40 frames
		// later.
		LoadCollectable coin = Race.<LoadCollectable[]>get(race, "loadCoinCollectable")[0];
		coin._visible = true;
		coin.SetPosition(player.point.x, player.point.y);
		host.frames(1);
		assertTrue(coin.isActive);
		assertTrue(Race.<Integer>get(Race.get(race, "objParticleEffects"), "particleCurrentAmount") > 0);
		host.frames(40);
		assertFalse(coin._visible);
	}

	@Test
	public void distanceGrowsAndEvery5000RaisesTheLevel() {
		GamePlayScreen race = Race.start(host);
		Car player = Race.player(race);
		float distance = player.currentDistanceTravelled;
		host.frames(10);
		assertTrue(player.currentDistanceTravelled > distance);
		// Two frames from 4995 pass 5000: the level becomes 1, the crossed marker shows and the
		// next lap mark moves 5000 further, to 10000.
		player.currentDistanceTravelled = 4995;
		host.frames(2);
		assertEquals(1, race.currentLevel);
		assertTrue(race.showCrossedDistance);
		assertTrue(Race.<CreateTexture>get(race, "Crossed_Point")._visible);
		assertEquals(10000, player.LapDistance, 0);
	}

	@Test
	public void pauseShowsPlayMuteAndHomeAndHomeSavesTheHighScore() {
		GamePlayScreen race = Race.start(host);
		Race.clearTraffic(race);
		Car player = Race.player(race);
		// While paused, the distance stays put across 5 frames, and the mute and home buttons
		// show.
		host.tap(20, 460);
		host.frames(5);
		float distance = player.currentDistanceTravelled;
		host.frames(5);
		assertEquals(distance, player.currentDistanceTravelled, 0);
		assertTrue(Race.<CreateTexture>get(race, "muteBtn")._visible);
		assertTrue(Race.<CreateTexture>get(race, "homeBtn")._visible);

		// Mute silences the music; after resuming, the engine sound stays silent, and a second
		// mute tap restores volume 1.
		host.tap(240, 240);
		assertEquals(0, shadowOf(race.sound1.player).getLeftVolume(), 0);
		host.tap(160, 240);
		host.frames(5);
		assertTrue(player.currentDistanceTravelled > distance);
		assertEquals("the engine stays muted", 0, shadowOf(race.sound9.player).getLeftVolume(), 0);
		host.tap(20, 460);
		host.frames(1);
		host.tap(240, 240);
		assertEquals(1, shadowOf(race.sound1.player).getLeftVolume(), 0);
		host.tap(160, 240);

		// Home saves global_highScore_value to the preferences and returns to the instruction
		// screen.
		Global.getInstance().global_highScore_value = 777;
		host.tap(20, 460);
		host.frames(1);
		host.tap(80, 240);
		host.frames(1);
		assertTrue(host.scene() instanceof InstructionScreen);
		assertEquals(777, host.activity.getSharedPreferences("waterScoot_key", Context.MODE_PRIVATE)
				.getInt("waterScoot_key_value", 0));
	}

	/** Holds BRAKE until the brakes bust and the game ends, then lifts away from the panel. */
	private GamePlayScreen brakeUntilGameOver(GamePlayScreen race) {
		Race.clearTraffic(race);
		host.press(Race.BRAKE_X, Race.BRAKE_Y);
		// 110 frames cover the roughly 65 frames until the brakes bust plus 40 for the panel; the
		// lift at (5, 5) is away from every panel button.
		host.frames(110);
		host.release(5, 5);
		return race;
	}

	@Test
	public void gameOverCountsTheScoresUpPlaysAgainAndKeepsTheHighScore() {
		GamePlayScreen race = brakeUntilGameOver(Race.start(host));
		int score = Race.get(race, "yourScore_value");
		// The shown score counts up from below the final value and reaches it within 60 frames; as
		// the first game's score, it is also the high score.
		assertTrue(score > 0);
		assertTrue(Race.<Float>get(race, "yourScore_value_progress") < score);
		host.frames(60);
		assertEquals(score, Race.<Float>get(race, "yourScore_value_progress"), 0.5);
		assertEquals(score, Race.<Integer>get(race, "highScore_value").intValue());

		CreateTexture playAgain = Race.get(race, "playButton_playAgain");
		// Play again hides the panel and resets the distance, and after the countdown the music is
		// back at full volume.
		host.tap(playAgain.point.x, playAgain.point.y);
		assertFalse(Race.<CreateTexture>get(race, "yourScore")._visible);
		assertEquals(0, Race.player(race).currentDistanceTravelled, 0);
		host.frames(80);
		assertFalse(Race.paused(race));
		assertEquals("the music again", 1, shadowOf(race.sound1.player).getLeftVolume(), 0);

		// Goes home, zeroes the in-memory high score and starts a new race; the race still shows
		// the old score, so it reads it from storage.
		host.tap(20, 460);
		host.frames(1);
		host.tap(80, 240);
		host.frames(30);
		Global.getInstance().global_highScore_value = 0;
		host.tap(160, 240);
		host.frames(25);
		assertEquals(score, Race.<Integer>get(host.scene(), "highScore_value").intValue());
	}

	@Test
	@Config(qualifiers = "w640dp-h960dp")
	public void moreGamesOnTheGameOverPanelOpensTheStorePage() {
		GamePlayScreen race = brakeUntilGameOver(Race.start(host));
		CreateTexture moreGames = Race.get(race, "MoreGamesBar");
		// Tapping the bar starts a VIEW intent from the activity.
		host.tap(moreGames.point.x, moreGames.point.y);
		Intent store = shadowOf(host.activity).getNextStartedActivity();
		assertNotNull(store);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
	}

	@Test
	public void backShowsTheQuitBoardNoClosesItYesQuitsKeepingTheHighScoreAndReleasingTheSounds() {
		GamePlayScreen race = Race.start(host);
		// Back shows the board and pauses the race; No hides the board, and the activity keeps
		// running.
		host.back();
		host.frames(1);
		Global global = Global.getInstance();
		assertTrue(global.QuitGame_ButtonNo._visible);
		assertTrue(Race.paused(race));
		CreateTexture no = global.QuitGame_ButtonNo, yes = global.QuitGame_ButtonYes;
		host.tap(no.point.x, no.point.y);
		assertFalse(global.QuitGame_Board._visible);
		assertFalse(host.activity.isFinishing());
		host.tap(160, 240);
		brakeUntilGameOver(race);
		int score = Race.get(race, "yourScore_value");
		// After a finished game, Yes finishes the activity; the race's sounds are released and the
		// score is in the preferences.
		host.back();
		host.frames(1);
		host.tap(yes.point.x, yes.point.y);
		assertTrue(host.activity.isFinishing());
		assertNull(race.sound1.player);
		assertNull(race.sound1_1.player);
		assertNull("the click", race.sound7.player);
		assertEquals(score, host.activity.getSharedPreferences("waterScoot_key", Context.MODE_PRIVATE)
				.getInt("waterScoot_key_value", -1));
	}

	@Test
	public void nothingIsDrawnWhileTheAppIsAwayAndTheRaceGoesOnAfter() {
		GamePlayScreen race = Race.start(host);
		Car player = Race.player(race);
		// While paused, frames draw nothing and the distance holds; after resuming, both go on.
		host.pause();
		host.gl.drawn.clear();
		float distance = player.currentDistanceTravelled;
		host.frames(10);
		assertTrue(host.gl.drawn.isEmpty());
		assertEquals(distance, player.currentDistanceTravelled, 0);
		host.resume();
		host.frames(10);
		assertFalse(host.gl.drawn.isEmpty());
		assertTrue(player.currentDistanceTravelled > distance);
	}

	@Test
	public void vibratorReachesThePhoneUntilDisabled() {
		Vibrator.vibrator = null;
		android.os.Vibrator phone = (android.os.Vibrator) host.activity.getSystemService(Context.VIBRATOR_SERVICE);
		Vibrator.vibrate(120);
		assertEquals(120, shadowOf(phone).getMilliseconds());
		long[] pattern = { 0, 50, 20, 50 };
		Vibrator.vibrate(pattern, -1);
		assertArrayEquals(pattern, shadowOf(phone).getPattern());
		long before = shadowOf(phone).getMilliseconds();
		// While disabled, a vibrate call leaves the phone's last duration unchanged; enable
		// restores delivery.
		Vibrator.disable();
		Vibrator.vibrate(300);
		assertEquals(before, shadowOf(phone).getMilliseconds());
		Vibrator.enable();
		Vibrator.vibrate(300);
		assertEquals(300, shadowOf(phone).getMilliseconds());
	}
}
