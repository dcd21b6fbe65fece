package com.welvovan.WaterScoot;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the game under Robolectric from a script of player input given as -Dscript=... (the text,
 * or a file holding it). Steps are separated by ';' or new lines:
 * wait N | tap X Y | hold X Y N | tilt X | back | pause | resume
 * (X, Y in game units: 320 x 480, origin bottom-left). After each step it prints the scene and
 * what the last frame drew. -Dqualifiers=w640dp-h960dp picks a screen (the large art above 640
 * viewport pixels).
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() throws Exception {
		String script = System.getProperty("script", "wait 300; tap 160 240; wait 400");
		if (Files.isRegularFile(Paths.get(script)))
			script = new String(Files.readAllBytes(Paths.get(script)), "UTF-8");
		if (System.getProperty("qualifiers") != null)
			RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
		GameHost host = new GameHost();
		System.out.println("art " + Global.getInstance().GraphicPath + ", viewport "
				+ Global.getInstance().VIEW_PORT_NEW_WIDTH + " x " + Global.getInstance().VIEW_PORT_NEW_HEIGHT);
		report(host, "start");
		for (String step : script.split("[;\n]")) {
			String[] word = step.trim().split("\\s+");
			switch (word[0]) {
			case "wait":
				host.frames(Integer.parseInt(word[1]));
				break;
			case "tap":
				host.tap(Float.parseFloat(word[1]), Float.parseFloat(word[2]));
				break;
			case "hold":
				host.press(Float.parseFloat(word[1]), Float.parseFloat(word[2]));
				host.frames(Integer.parseInt(word[3]));
				host.release(Float.parseFloat(word[1]), Float.parseFloat(word[2]));
				break;
			case "tilt":
				host.tilt(Float.parseFloat(word[1]));
				break;
			case "back":
				host.back();
				break;
			case "pause":
				host.pause();
				break;
			case "resume":
				host.resume();
				break;
			case "":
				continue;
			default:
				throw new IllegalArgumentException("unknown step: " + step);
			}
			report(host, step.trim());
		}
	}

	private static void report(GameHost host, String step) throws Exception {
		Scene scene = host.scene();
		StringBuilder line = new StringBuilder();
		line.append(String.format("%-14s frame %5d  scene %-17s drew %3d quads from %d textures",
				step, host.frames, scene == null ? "none" : scene.getClass().getSimpleName(),
				host.gl.drawn.size(), new TreeSet<Integer>(host.gl.drawn).size()));
		if (Global.getInstance().QuitGame_Board._visible)
			line.append("  quit board shown");
		android.content.Intent opened = org.robolectric.Shadows.shadowOf(host.activity).getNextStartedActivity();
		if (opened != null)
			line.append("  opened " + opened.getAction() + " " + opened.getData());
		if (host.activity.isFinishing())
			line.append("  activity finishing, high score saved "
					+ host.activity.getSharedPreferences("waterScoot_key", 0).getInt("waterScoot_key_value", -1)
					+ ", sound players alive " + alive(scene));
		if (scene instanceof GamePlayScreen) {
			Car player = (Car) field(scene, "playerCar");
			Car[] boats = (Car[]) field(scene, "AICars");
			int shown = 0;
			for (Car boat : boats)
				if (boat._visible && boat.isActive)
					shown++;
			float nitro = (Float) field(scene, "runNitroCount")
					/ ((CreateTexture) field(scene, "NitroMeter_Holder")).actual_rect.width;
			line.append(String.format("  paused %s  countdown %s  distance %.0f  speed %.1f  x %.0f  health %.0f  nitro %.0f%%  boats %d  level %s",
					field(scene, "GamePauseFlag"), ((CreateTexture) field(scene, "StartAnim"))._visible,
					player.currentDistanceTravelled, player.speed, player.point.x, player.health, nitro * 100,
					shown, field(scene, "currentLevel")));
			if (((CreateTexture) field(scene, "yourScore"))._visible)
				line.append(String.format("  GAME OVER score %s high %s", field(scene, "yourScore_value"),
						field(scene, "highScore_value")));
		}
		System.out.println(line);
	}

	/** The scene's sound players not yet released. */
	private static int alive(Scene scene) throws Exception {
		int count = 0;
		for (Field field : scene.getClass().getDeclaredFields())
			if (field.getType() == SoundPlayer.class) {
				SoundPlayer sound = (SoundPlayer) field(scene, field.getName());
				if (sound != null && sound.player != null)
					count++;
			}
		return count;
	}

	private static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}
}
