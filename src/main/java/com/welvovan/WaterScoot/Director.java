/*
 * Scenes share one lifecycle: load on entry, unload on exit, and loop and draw each frame through
 * Global.
 */
package com.welvovan.WaterScoot;

/**
 * Switches and runs scenes. Every caller makes its own Director, so the current scene is kept in
 * Global.
 */
public class Director {

	/**
	 * Unloads the current scene, then makes the given one current and loads it.
	 */
	public void AddNextScene(Scene nextScene) {
		if (Global.getInstance().CurrentScene != null)
			Global.getInstance().CurrentScene.UnLoadScene();
		Global.getInstance().CurrentScene = nextScene;
		nextScene.LoadScene();
	}

	/**
	 * GameLoop and Draw need a current scene; with none set they throw a NullPointerException.
	 */
	public void GameLoop() {
		Global.getInstance().CurrentScene.GameLoop();
	}

	public void Draw() {
		Global.getInstance().CurrentScene.Draw();
	}
}
