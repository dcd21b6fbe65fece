/*
 * Base scene with empty load, unload, loop, draw and touch hooks; subclasses override them and
 * call super.
 */
package com.welvovan.WaterScoot;

public class Scene {

	public boolean isSceneLoaded;

	public void LoadScene() {

	}

	public void UnLoadScene() {

	}

	public void GameLoop() {

	}

	public void Draw() {

	}

	public void TouchDown(float x, float y) {

	}

	public void TouchUp(float x, float y) {

	}

	public void TouchMove(float x, float y) {

	}
}
