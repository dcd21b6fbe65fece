/*
 * Draws one window of a bound sheet and, when button mode is on, keeps a pixel-space quad for
 * touch and crash tests. SetSprite sets the frame and position, and SetRegistrationPointCenter
 * then centers on that size. Each draw re-derives the pixel position from point, draws under a
 * pushed matrix, refreshes the quad and steps the animation. BindTexture must come before the
 * first draw.
 */
package com.welvovan.WaterScoot;

import javax.microedition.khronos.opengles.GL10;

/**
 * A sprite cut from a GetTexture sheet. point is in game units (320 x 480, origin bottom-left),
 * universalPoint the same point in viewport pixels. rect is the sheet window drawn now,
 * actual_rect the full frame that SetSprite gave.
 */
public class CreateTexture {

	public vectorPoint point = new vectorPoint();
	public vectorPoint universalPoint = new vectorPoint();
	public vectorRect rect = new vectorRect();
	public vectorRect actual_rect = new vectorRect();

	public float xScale = 1, yScale = 1;
	// Degrees, counter-clockwise.
	public float rotation = 0;
	public float alpha = 1;
	public boolean _visible = true;
	public boolean isBlendType = true;
	/**
	 * The frame count; the animation wraps back to frame 1 after it.
	 */
	public int totalTile = 1;

	/**
	 * The drawn quad in viewport pixels, built by ButtonModeEnable and refreshed on each draw.
	 */
	public Poly objCollision;

	private GetTexture texture;
	/**
	 * Offset of the window's corner from point, in sheet pixels; both the draw and the collision
	 * quad read it.
	 */
	private vectorPoint registrationPoint = new vectorPoint();
	private boolean flip = false;
	private boolean buttonMode = false;

	private int columns = 1;
	private int currentFrame = 1;
	private float animSpeed = 0;
	private float animProgress = 0;
	private boolean isAnimating = false;

	/**
	 * scalePro shrinks only the collision quad, and scaleOffset only moves it; neither changes
	 * what is drawn.
	 */
	private float scaleProX = 1, scaleProY = 1;
	private float scaleOffsetX = 0, scaleOffsetY = 0;

	public void BindTexture(GetTexture texture) {
		this.texture = texture;
	}

	public void SetSprite(float width, float height, float srcX, float srcY, float posX, float posY) {
		rect.x = actual_rect.x = srcX;
		rect.y = actual_rect.y = srcY;
		rect.width = actual_rect.width = width;
		rect.height = actual_rect.height = height;
		SetPosition(posX, posY);
	}

	/**
	 * Crops the drawn window; actual_rect keeps the full frame.
	 */
	public void SetCamera(float width, float height, float srcX, float srcY) {
		rect.x = srcX;
		rect.y = srcY;
		rect.width = width;
		rect.height = height;
	}

	public void SetPosition(float x, float y) {
		point.x = x;
		point.y = y;
		// Example: with DipX 2, x 100 in game units becomes 200 viewport pixels.
		universalPoint.x = x * Global.getInstance().DipX;
		universalPoint.y = y * Global.getInstance().DipY;
	}

	/**
	 * Frames are actual_rect-sized cells, row by row from actual_rect's corner. speed is sheet
	 * pixels a draw: the frame steps each time the summed speeds reach the frame width.
	 */
	public void SetAnimSprite(int columns, int rows, float speed, int totalTile) {
		this.columns = columns;
		this.animSpeed = speed;
		this.totalTile = totalTile;
		// Only the progress restarts; the current frame stays until SetFrame or the next step.
		animProgress = 0;
	}

	public void SetFrame(int frame) {
		currentFrame = frame;
		// Cells come from actual_rect, so a SetCamera crop does not shift them; corner (100, 200),
		// 40 x 30 cells, 3 columns and frame 5 give (140, 230).
		rect.x = actual_rect.x + ((frame - 1) % columns) * actual_rect.width;
		rect.y = actual_rect.y + ((frame - 1) / columns) * actual_rect.height;
	}

	public int GetFrame() {
		return currentFrame;
	}

	public void StartAnim() {
		isAnimating = true;
	}

	public void StopAnim() {
		isAnimating = false;
	}

	public void SetRegistrationPointCenter() {
		// Uses rect's current size, so call it after SetSprite; after SetCamera it centers on the
		// cropped window.
		PutRegistrationPoint(-rect.width / 2, -rect.height / 2);
	}

	public void PutRegistrationPoint(float x, float y) {
		registrationPoint.x = x;
		registrationPoint.y = y;
	}

	public void ScaleFactor(float x, float y) {
		xScale = x;
		yScale = y;
	}

	public void SetScaleX_Y(float x, float y) {
		ScaleFactor(x, y);
	}

	/**
	 * Mirrors the sprite from now on.
	 */
	public void FlipSprite() {
		flip = true;
	}

	public void SetScaleProX(float fraction) {
		scaleProX = fraction;
	}

	public void SetScaleProY(float fraction) {
		scaleProY = fraction;
	}

	public void SetScaleOffset(float x, float y) {
		scaleOffsetX = x;
		scaleOffsetY = y;
	}

	public void ButtonModeEnable() {
		buttonMode = true;
		// The spawners call this on every reuse of a boat; one polygon serves, as each refresh
		// overwrites all four points.
		if (objCollision == null) {
			objCollision = new Poly(4);
			for (int i = 0; i < 4; i++)
				objCollision.SetPoints(0, 0, i);
		}
		UpdateCollision();
	}

	public boolean GetButtonMode() {
		return buttonMode;
	}

	/**
	 * A touch in viewport pixels, origin bottom-left. A one-point polygon collides with the quad
	 * only when it lies inside it.
	 */
	public boolean pointInPolygon(float x, float y) {
		if (objCollision == null)
			return false;
		Poly touch = new Poly(1);
		touch.SetPoints(x, y, 0);
		return objCollision.collide(touch);
	}

	public void draw() {
		if (!_visible)
			return;
		Global global = Global.getInstance();
		GL10 gl = global.globalGl;
		// point may have been written directly, so universalPoint is refreshed before use.
		SetPosition(point.x, point.y);

		gl.glPushMatrix();
		// The quad is scaled, turned about point, then moved there; push and pop leave the matrix
		// as other sprites expect it.
		gl.glTranslatef(universalPoint.x, universalPoint.y, 0);
		gl.glRotatef(rotation, 0, 0, 1);
		gl.glScalef(xScale * global.DEVICE_SCALE_W, yScale * global.DEVICE_SCALE_H, 1);
		texture.drawAtPoint(rect, registrationPoint, alpha, flip, isBlendType);
		gl.glPopMatrix();

		// Refreshed after drawing so touches and crashes follow the latest scale, rotation and
		// position.
		if (buttonMode)
			UpdateCollision();

		if (isAnimating) {
			animProgress += animSpeed;
			// Example: animSpeed 20 on a 40-wide frame steps every second draw; from frame 5 of 6
			// the draws show 5, 6, 6, 1.
			if (animProgress >= actual_rect.width) {
				animProgress -= actual_rect.width;
				SetFrame(currentFrame >= totalTile ? 1 : currentFrame + 1);
			}
		}
	}

	private void UpdateCollision() {
		float scaleX = xScale * Global.getInstance().DEVICE_SCALE_W;
		float scaleY = yScale * Global.getInstance().DEVICE_SCALE_H;
		// With a centered registration point the center is 0 and the quad sits on point; with the
		// default corner it sits half a window up and to the right.
		float centerX = (registrationPoint.x + rect.width / 2) * scaleX;
		float centerY = (registrationPoint.y + rect.height / 2) * scaleY;
		float halfWidth = rect.width / 2 * scaleX * scaleProX;
		float halfHeight = rect.height / 2 * scaleY * scaleProY;
		objCollision.SetPointAvail(centerX - halfWidth, centerY - halfHeight, 0);
		objCollision.SetPointAvail(centerX + halfWidth, centerY - halfHeight, 1);
		objCollision.SetPointAvail(centerX + halfWidth, centerY + halfHeight, 2);
		objCollision.SetPointAvail(centerX - halfWidth, centerY + halfHeight, 3);
		// The corners are first built around the origin, then Transform places them at the pixel
		// position plus scaleOffset and turns them by rotation.
		objCollision.Transform(new Vector(universalPoint.x + scaleOffsetX, universalPoint.y + scaleOffsetY), rotation);
	}
}
