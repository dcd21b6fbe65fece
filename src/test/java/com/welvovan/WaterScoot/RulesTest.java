/*
 * Checks single rules on their own, mostly by calling one method directly on a fresh host or race.
 * The Poly tests build squares, the sprite tests use a bare CreateTexture, and Recorded logs the
 * scene order. The viewport, speed, meter, spawn and shed tests call GamePlayScreen and GlRenderer
 * methods and read private fields through Race. Digits captures the frame numbers the counters
 * draw.
 */
package com.welvovan.WaterScoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the jobs rest on: collision, sprite frames, scene switching, the viewport, speed,
 * meters, the spawn gate, particles and the score digits.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	/**
	 * Corners go counter-clockwise from (x, y), and findCenter runs before any rotate.
	 */
	private static Poly square(float x, float y, float size) {
		Poly poly = new Poly(4);
		poly.SetPoints(x, y, 0);
		poly.SetPoints(x + size, y, 1);
		poly.SetPoints(x + size, y + size, 2);
		poly.SetPoints(x, y + size, 3);
		poly.findCenter();
		return poly;
	}

	@Test
	public void polygonsCollideOnlyWithoutASeparatingAxis() {
		// Overlapping squares and squares sharing an edge collide; a gap of 1 on x separates them.
		assertTrue(square(0, 0, 10).collide(square(5, 5, 10)));
		assertTrue("touching edges overlap", square(0, 0, 10).collide(square(10, 0, 10)));
		assertFalse(square(0, 0, 10).collide(square(11, 0, 10)));
		// The square at (12, 12) turned 45 degrees has corners about 7.07 from its center (17,
		// 17), so its box starts near x 9.93 and overlaps the first. Along the diagonal it starts
		// near 19.04, while the first square ends at 14.14, so the shapes miss.
		Poly diamond = square(12, 12, 10);
		diamond.rotate(45);
		assertFalse("boxes overlap, shapes do not", square(0, 0, 10).collide(diamond));
		// A square that encloses the other also collides with it.
		assertTrue(square(0, 0, 10).collide(square(-5, -5, 30)));
	}

	@Test
	public void buttonsAreHitInsideTheirShrunkRotatedQuad() {
		new GameHost();
		Global global = Global.getInstance();
		CreateTexture button = new CreateTexture();
		button.BindTexture(global.gTexture_0);
		button.SetSprite(100, 40, 0, 0, 100, 100);
		button.SetRegistrationPointCenter();
		button.ButtonModeEnable();
		// The center in pixels, with the half sizes scaled as UpdateCollision scales them; the
		// probes sit 2 pixels inside or outside an edge.
		float x = 100 * global.DipX, y = 100 * global.DipY;
		float halfWidth = 50 * global.DEVICE_SCALE_W, halfHeight = 20 * global.DEVICE_SCALE_H;
		assertTrue(button.pointInPolygon(x + halfWidth - 2, y));
		assertFalse(button.pointInPolygon(x + halfWidth + 2, y));
		assertFalse(button.pointInPolygon(x, y + halfHeight + 2));

		// A draw is needed to refresh the quad; with half the width, the earlier inside probe now
		// misses.
		button.SetScaleProX(0.5f);
		button.draw();
		assertFalse(button.pointInPolygon(x + halfWidth - 2, y));
		// At 90 degrees the shrunk width lies along y and the height along x.
		button.rotation = 90;
		button.draw();
		assertTrue("turned upright", button.pointInPolygon(x, y + halfWidth * 0.5f - 2));
		assertFalse(button.pointInPolygon(x + halfWidth * 0.5f - 2, y + halfHeight + 2));
	}

	@Test
	public void framesAreCellsRowByRowAndTheCameraCropsOnlyTheDrawnWindow() {
		GameHost host = new GameHost();
		CreateTexture sprite = new CreateTexture();
		sprite.BindTexture(Global.getInstance().gTexture_0);
		sprite.SetSprite(40, 30, 100, 200, 160, 240);
		sprite.SetAnimSprite(3, 2, 20, 6);
		// Frame 5 of 3 columns is column 1, row 1, which gives (140, 230).
		sprite.SetFrame(5);
		assertEquals(140, sprite.rect.x, 0);
		assertEquals(230, sprite.rect.y, 0);

		// The crop moves rect back to x 100, so frame 5 is set again before animating.
		sprite.SetCamera(10, 30, 100, 200);
		assertEquals(10, sprite.rect.width, 0);
		assertEquals(40, sprite.actual_rect.width, 0);

		sprite.SetFrame(5);
		sprite.StartAnim();
		int[] seen = new int[4];
		for (int i = 0; i < 4; i++) {
			sprite.draw();
			seen[i] = sprite.GetFrame();
		}
		// Each draw adds 20 of a 40-wide frame: 5, 6, 6, then 1 after frame 6 of 6.
		assertTrue("a frame every 2 draws, wrapping", Arrays.equals(new int[] { 5, 6, 6, 1 }, seen));

		// An invisible sprite returns before drawing, so there is neither a GL call nor an
		// animation step.
		sprite._visible = false;
		host.gl.drawn.clear();
		sprite.draw();
		sprite.draw();
		assertEquals(1, sprite.GetFrame());
		assertTrue(host.gl.drawn.isEmpty());
	}

	/**
	 * Logs each lifecycle call so the test can check their order.
	 */
	static class Recorded extends Scene {
		final List<String> calls;
		final String name;

		Recorded(String name, List<String> calls) {
			this.name = name;
			this.calls = calls;
		}

		public void LoadScene() {
			calls.add("load " + name);
		}

		public void UnLoadScene() {
			calls.add("unload " + name);
		}

		public void GameLoop() {
			calls.add("loop " + name);
		}

		public void Draw() {
			calls.add("draw " + name);
		}
	}

	@Test
	public void theDirectorUnloadsTheCurrentSceneBeforeLoadingTheNext() {
		List<String> calls = new ArrayList<String>();
		// Cleared so the first switch has nothing to unload.
		Global.getInstance().CurrentScene = null;
		new Director().AddNextScene(new Recorded("logo", calls));
		new Director().AddNextScene(new Recorded("race", calls));
		new Director().GameLoop();
		new Director().Draw();
		assertEquals(Arrays.asList("load logo", "unload logo", "load race", "loop race", "draw race"), calls);
	}

	@Test
	public void theFieldFitsAtTwoToThreeAndPicksTheArt() {
		new GameHost();
		GlRenderer renderer = new GlRenderer(Global.getInstance().context);
		Global global = Global.getInstance();
		// 1000 x 960 fits by height: the scale is 960 / 480 = 2, the width 640, and the start
		// (1000 - 640) / 2 = 180.
		renderer.FitScreenViewPort(1000, 960);
		renderer.SetGameStandards(1000, 960);
		assertEquals(640, global.VIEW_PORT_NEW_WIDTH, 0);
		assertEquals(180, global.VIEW_PORT_START_X, 0);
		assertEquals(2, global.DipX, 0);
		assertEquals(3, global.DEVICE_TYPE);
		assertEquals(1, global.DEVICE_SCALE_H, 0);

		// 320 x 600 fits by width: the scale is 1, the height 480, and the start (600 - 480) / 2 =
		// 60.
		renderer.FitScreenViewPort(320, 600);
		renderer.SetGameStandards(320, 600);
		assertEquals(480, global.VIEW_PORT_NEW_HEIGHT, 0);
		assertEquals(60, global.VIEW_PORT_START_Y, 0);
		assertEquals(2, global.DEVICE_TYPE);
		assertEquals(320 / 480f, global.DEVICE_SCALE_W, 0.0001);
	}

	@Test
	public void playerSpeedRampsWithNitroDecaysToCruiseBrakesAndRecovers() {
		GamePlayScreen race = Race.start(new GameHost());
		Race.clearTraffic(race);
		Car player = Race.player(race);
		// With averageSpeed 8 and speedMax 16, nitro adds 4.8 a call: 12.8, then capped at 16. Off
		// nitro the speed keeps 98 percent, 15.68.
		player.NitroMode = true;
		player.speed = player.averageSpeed;
		race.MovePlayerCar();
		assertEquals(player.averageSpeed + player.speedMax * 0.3f, player.speed, 0.001);
		for (int i = 0; i < 5; i++)
			race.MovePlayerCar();
		assertEquals(player.speedMax, player.speed, 0);

		player.NitroMode = false;
		race.MovePlayerCar();
		assertEquals(player.speedMax * 0.98f, player.speed, 0.001);

		// Braking from 8 gives max(0.8, 1) = 1; recovering adds 2.4 a call, 3.4 first, and stops
		// at 8.
		player.speed = player.averageSpeed;
		player.BrakeMode = true;
		race.MovePlayerCar();
		assertEquals(Math.max(player.averageSpeed * 0.1f, player.speedBrakeMin), player.speed, 0.001);

		player.BrakeMode = false;
		player.speed = player.speedBrakeMin;
		race.MovePlayerCar();
		assertEquals(player.speedBrakeMin + player.averageSpeed * 0.3f, player.speed, 0.001);
		for (int i = 0; i < 5; i++)
			race.MovePlayerCar();
		assertEquals(player.averageSpeed, player.speed, 0);
	}

	@Test
	public void theHealthMeterEasesToHealthCropsItsBarAndFades() {
		GamePlayScreen race = Race.start(new GameHost());
		Car player = Race.player(race);
		CreateTexture holder = Race.get(race, "HealthMeter_Holder");
		CreateTexture loader = Race.get(race, "HealthMeter_loader");
		// The shown value goes from 100 to 95 on the first call and settles on 50 within 80 calls;
		// the holder shows while it settles, then fades and hides within 120 more.
		player.health = 50;
		player.proHealth = 100;
		race.DrawMeters();
		assertEquals(95, player.proHealth, 0.001);
		assertEquals(loader.actual_rect.width * 0.95f, loader.rect.width, 0.01);
		for (int i = 0; i < 80; i++)
			race.DrawMeters();
		assertEquals(50, player.proHealth, 0);
		assertTrue(holder._visible);
		for (int i = 0; i < 120; i++)
			race.DrawMeters();
		assertFalse("faded out once health settled", holder._visible);
	}

	@Test
	public void aNewWaveWaitsUntilTheLastHasLeftTheSpawnArea() {
		GamePlayScreen race = Race.start(new GameHost());
		Race.clearTraffic(race);
		Car[] boats = Race.get(race, "AICars");
		// the last boat spawned; a new wave takes the slots after it
		Car last = boats[Race.<Integer>get(race, "nextCarCount")];
		last.isActive = last._visible = true;
		// y 600 lies above the 480-unit field, so the last boat is still in the spawn area and no
		// wave starts; at 300 it has left.
		last.SetPosition(160, 600);
		race.NextAICar();
		assertEquals(1, active(boats));

		last.SetPosition(160, 300);
		race.NextAICar();
		assertTrue(active(boats) > 1);

		for (Car boat : boats)
			boat.isActive = false;
		// While paused, NextAICar spawns nothing and does not draw a new nextAiCarRandom.
		Race.set(race, "GamePauseFlag", true);
		float random = Global.getInstance().nextAiCarRandom;
		race.NextAICar();
		assertEquals(0, active(boats));
		assertEquals(random, Global.getInstance().nextAiCarRandom, 0);
	}

	@Test
	public void aRoadsideShedComesOnItsPickOrWhenItsIntervalWraps() {
		GamePlayScreen race = Race.start(new GameHost());
		Race.clearTraffic(race);
		WaitingShed[] left = Race.get(race, "waitingShed_left"), right = Race.get(race, "waitingShed_right");
		// Thirteen calls, each clearing the sheds first, so a shed shows only when that call
		// placed one: on pick 7, or on call 12, where the interval counter is set to 279 so that
		// it wraps.
		for (int call = 0; call <= 12; call++) {
			if (call == 12)
				Race.set(race, "waitingShedIntervalCount", 279);
			for (int i = 0; i < right.length; i++)
				left[i]._visible = right[i]._visible = false;
			race.CallOneObject();
			double pick = Race.<double[]>get(race, "lastSelectedObjectArray")[3];
			boolean shed = false;
			for (int i = 0; i < right.length; i++)
				shed |= left[i]._visible || right[i]._visible;
			assertEquals("call " + call + ", pick " + pick, call == 12 || pick == 7, shed);
		}
	}

	private static int active(Car[] boats) {
		int count = 0;
		for (Car boat : boats)
			if (boat.isActive)
				count++;
		return count;
	}

	@Test
	public void particlesComeSixACallUpToTheirPoolAndFadeAway() {
		new GameHost();
		ParticleEffects effects = new ParticleEffects(Global.getInstance().gTexture_0);
		// Each call adds 6; 41 calls would give 246, but the count stops at 149, and 2000 updates
		// fade them all.
		effects.createParticle(100, 100);
		assertEquals(6, (int) Race.<Integer>get(effects, "particleCurrentAmount"));
		for (int i = 0; i < 40; i++)
			effects.createParticle(100, 100);
		assertEquals(149, (int) Race.<Integer>get(effects, "particleCurrentAmount"));
		for (int i = 0; i < 2000; i++)
			effects.updateParticle();
		assertEquals(0, (int) Race.<Integer>get(effects, "particleCurrentAmount"));
	}

	/** Records the digit frames the score counters draw. */
	static class Digits extends GamePlayScreen {
		final List<Integer> frames = new ArrayList<Integer>();

		public void RenderFont(int num, float x, float y, float xScale, float yScale, float alpha) {
			frames.add(num);
			super.RenderFont(num, x, y, xScale, yScale, alpha);
		}
	}

	@Test
	public void scoresAreDrawnDigitByDigitLowestFirst() {
		GameHost host = new GameHost();
		// One frame runs the launch before the race scene is added by hand.
		host.frames(1);
		Digits race = new Digits();
		new Director().AddNextScene(race);
		Race.player(race).currentDistanceTravelled = 12345;
		race.Draw();
		// The frame is the digit plus one, so 12345's digits 5, 4, 3, 2, 1 give frames 6 to 2,
		// lowest first.
		assertEquals(Arrays.asList(6, 5, 4, 3, 2, 1), race.frames);

		Race.set(race, "highScore_value", 90701);
		Race.set(race, "highScore_value_progress", 90701f);
		Race.set(race, "yourScore_value_progress", 12345f);
		race.GameOver();
		race.frames.clear();
		race.Draw();
		// At game over the two counters alternate digit by digit: 12345 gives 6, 5, 4, 3, 2 and
		// 90701 gives 2, 1, 8, 1, 10.
		assertEquals(Arrays.asList(6, 2, 5, 1, 4, 8, 3, 1, 2, 10), race.frames);
	}
}
