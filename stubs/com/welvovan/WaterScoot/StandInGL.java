package com.welvovan.WaterScoot;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the device's OpenGL ES 1.x (GL10), which Robolectric does not run. It hands out
 * texture ids and records the texture of every quad drawn since the last clear; every other call
 * does nothing.
 */
public class StandInGL implements InvocationHandler {

	public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, this);
	/** Texture ids of the quads drawn since the last glClear, in draw order. */
	public final List<Integer> drawn = new ArrayList<Integer>();
	private int texturesMade = 0;
	private int boundTexture = 0;

	public Object invoke(Object proxy, Method method, Object[] args) {
		String name = method.getName();
		if (name.equals("glGenTextures")) {
			int[] ids = (int[]) args[1];
			for (int i = 0; i < (Integer) args[0]; i++)
				ids[(Integer) args[2] + i] = ++texturesMade;
		} else if (name.equals("glBindTexture")) {
			boundTexture = (Integer) args[1];
		} else if (name.equals("glDrawArrays")) {
			drawn.add(boundTexture);
		} else if (name.equals("glClear")) {
			drawn.clear();
		}
		// Unlike real GL, every query answers 0 or false and fills no output array, so glGetError
		// always reports no error.
		Class<?> type = method.getReturnType();
		if (type == int.class)
			return 0;
		if (type == boolean.class)
			return false;
		return null;
	}
}
