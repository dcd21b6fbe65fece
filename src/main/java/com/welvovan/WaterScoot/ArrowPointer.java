/*
 * Holds the help arrow's two frame counters and its jump flag; Reset zeroes both counters and
 * clears shift so the arrow's sequence starts over.
 */
package com.welvovan.WaterScoot;

/**
 * The help arrow. It wobbles while moveTimerInc runs up to MoveTimerMax, then jumps between the
 * brake and nitro buttons, and hides once removeTimerInc reaches RemoveTimerMax frames.
 */
public class ArrowPointer extends CreateTexture {
	public float moveTimerInc = 0;
	public float removeTimerInc = 0;
	public float MoveTimerMax = 800;
	public float RemoveTimerMax = 240;
	public boolean shift = false;

	public void Reset() {
		moveTimerInc = 0;
		removeTimerInc = 0;
		shift = false;
	}
}
