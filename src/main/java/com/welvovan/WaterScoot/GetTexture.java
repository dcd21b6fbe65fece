/*
 * Loads one image into an OpenGL ES 1.x texture and draws any rectangle of it as a screen-space
 * quad. The image comes either from an app resource id or from an asset path. Its pixel size is
 * kept so that drawAtPoint can turn a source rectangle in pixels into 0..1 texture coordinates.
 * Loads and draws both use the GL10 handle kept in Global, and a draw needs a prior load to have
 * set imageSize and the texture name. drawAtPoint rewrites two direct float buffers on every call,
 * and RemoveTexture drops those buffers along with the GL texture.
 */
package com.welvovan.WaterScoot;

import android.annotation.SuppressLint;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

@SuppressLint("NewApi")
public class GetTexture {

	/**
	 * Pixel size of the decoded image and the divisor for every texture coordinate in drawAtPoint;
	 * it stays null until a load runs.
	 */
	private vectorRect imageSize;
	/**
	 * Only the lengths of this array and of texture are used: they size the direct buffers to 12
	 * and 8 floats, which hold one quad's positions and texture coordinates.
	 */
	private float[] vertices = { -1.0f, -1.0f, 0.0f,// V1 - bottom left - 0
			-1.0f, 1.0f, 0.0f,// V2 - top left - 1
			1.0f, -1.0f, 0.0f,// V3 - bottom right - 2
			1.0f, 1.0f, 0.0f // V4 - top right - 3
	};
	private float[] texture = { 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 0.0f };

	private Bitmap bitmap;
	/**
	 * Captured at construction and read again by each load, because the renderer replaces Global's
	 * handle whenever the surface is created or changed.
	 */
	private GL10 gl = Global.getInstance().globalGl;

	private int[] textures = new int[1];

	/**
	 * glVertexPointer and glTexCoordPointer read from direct memory in native byte order; 12
	 * floats × 4 bytes gives 48 bytes.
	 */
	private ByteBuffer byteBuffer = ByteBuffer.allocateDirect(vertices.length * 4);

	private FloatBuffer vertexBuffer;
	private FloatBuffer textureBuffer;

	/**
	 * Returns null when the asset can't be opened, because the IOException is dropped. The caller
	 * must close the stream it gets.
	 */
	public InputStream getBitmapFromAsset(String strName) {
		AssetManager assetManager = Global.getInstance().context.getAssets();
		InputStream istr = null;
		try {
			istr = assetManager.open(strName);
		} catch (IOException e) {
		}
		return istr;
	}

	public GetTexture() {

		// The byte order must be set before asFloatBuffer, since the float view takes the buffer's
		// order at that moment.
		byteBuffer.order(ByteOrder.nativeOrder());
		vertexBuffer = byteBuffer.asFloatBuffer();
		// The field now holds a second, 32-byte buffer, while vertexBuffer keeps viewing the first
		// one.
		byteBuffer = ByteBuffer.allocateDirect(texture.length * 4);
		byteBuffer.order(ByteOrder.nativeOrder());
		textureBuffer = byteBuffer.asFloatBuffer();
	}

	// ---------- loadGLTexture ----------- //

	public void loadGLTexture(int filename) {

		gl = Global.getInstance().globalGl;

		BitmapFactory.Options opts = new BitmapFactory.Options();
		// Without this, a resource in a density folder is decoded scaled to the screen density,
		// and imageSize would no longer match the pixel rectangles callers pass to drawAtPoint.
		opts.inScaled = false;

		// loading texture
		bitmap = BitmapFactory.decodeResource(
				Global.getInstance().context.getResources(), filename, opts);

		imageSize = new vectorRect();
		imageSize.width = bitmap.getWidth();
		imageSize.height = bitmap.getHeight();
		// ...and bind it to our array
		gl.glGenTextures(1, textures, 0);

		// Each load generates a new name into textures[0] and binds it, so that texImage2D uploads
		// into that name.
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);

		// create linear filtered texture
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);

		// The default minifying filter expects mipmaps, and none are uploaded; linear filtering
		// keeps the single level usable.
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,
				GL10.GL_LINEAR);

		// Clean up
		bitmap.recycle();

		Log.d("GetTexture", " -----game  texture loaded properly---");

	}

	public void loadGLTextureInPath(String strName) {

		gl = Global.getInstance().globalGl;
		
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inScaled = false;

		// loading texture
		InputStream stream = getBitmapFromAsset(strName);
		bitmap = BitmapFactory.decodeStream(stream, null,opts);

		imageSize = new vectorRect();
		imageSize.width = bitmap.getWidth();
		imageSize.height = bitmap.getHeight();
		// ...and bind it to our array
		gl.glGenTextures(1, textures, 0);

		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);

		// create linear filtered texture
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);

		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,
				GL10.GL_LINEAR);

		// Clean up
		bitmap.recycle();
		try {
			stream.close();
		} catch (IOException e) {
		}

		Log.d("GetTexture", " -----game  texture loaded properly---");
	}

	// ---------- drawAtPoint ----------- //

	public void drawAtPoint(
			// Area of actual texture from top left corner to the width and
			// height
			vectorRect rect,
			// Point to place the texture
			vectorPoint point, 
			// Opacity of texture
			float _alpha, 
			//To Flip the the image or not
			boolean flip,
			//Enable or Disable Blend Mode
			boolean blendEnable



	) {

		// Example: a 64 × 32 rect at x 128, y 0 of a 512 × 256 image gives u from 0.25 to 0.375
		// and v from 0 to 0.125.
		float width = imageSize.width;
		float height = imageSize.height;

		// The flipped quad swaps the x of each corner but keeps the same texture coordinates, so
		// the image is mirrored left to right. GL_TRIANGLE_STRIP joins the four corners, in strip
		// order, into two triangles.
		float vertices_flipped[] = {

		point.x + rect.width, point.y, 0.0f, // V1 - bottom right - 0
				point.x, point.y, 0.0f, // V2 - bottom left - 1
				point.x + rect.width, (rect.height + point.y), 0.0f, // V3 - top right
																// - 2
				point.x, (rect.height + point.y), 0.0f // V4 - top left - 3
		};
		float vertices[] = {

				point.x, point.y, 0.0f,// V1 - bottom left - 0
				rect.width + point.x, point.y, 0.0f,// V2 - bottom right - 1
				point.x, rect.height + point.y, 0.0f,// V3 - top left - 2
				rect.width + point.x, rect.height + point.y, 0.0f // V4 - top right - 3
		};

        if(flip)
        {
            vertexBuffer.put(vertices_flipped);
        }
        else
        {
            vertexBuffer.put(vertices);
        }
		
		// Rewinding lets GL read from the first float. It also leaves room for the next call's put
		// of 12 floats, which would otherwise throw BufferOverflowException.
		vertexBuffer.position(0);

		float leftU1 = rect.x / width;
		// Bitmap rows run top-down and texImage2D uploads the first row at v 0. So the quad's
		// bottom edge samples rect.y + rect.height and its top edge samples rect.y.
		float bottomV1 = (rect.y + rect.height) / height;
		float rightU2 = (rect.x + rect.width) / width;
		float bottomV2 = (rect.y + rect.height) / height;
		float leftU3 = rect.x / width;
		float topV3 = rect.y / height;
		float rightU4 = (rect.x + rect.width) / width;
		float topV4 = rect.y / height;
		float texture[] = {

				leftU1, bottomV1, // 1. left-bottom

				rightU2, bottomV2, // 2. right-bottom

				leftU3, topV3, // 3. left-top

				rightU4, topV4,// 4. right-top

		};

		textureBuffer.put(texture);

		textureBuffer.position(0);

		// The blend state stays as set here for later draws.
		if (blendEnable)
			gl.glEnable(GL10.GL_BLEND);
		else
			gl.glDisable(GL10.GL_BLEND);

		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);

		// With GL_MODULATE and the premultiplied blend set by the renderer, scaling all four
		// channels by _alpha fades the texture evenly. A value of 1 draws it unchanged, and 0 adds
		// nothing to the frame.
		gl.glColor4f(_alpha, _alpha, _alpha, _alpha);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);

		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);

		// vertices is the local 12-float array here, so 4 vertices are drawn.
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, vertices.length / 3);

	}


	public void RemoveTexture()
	{
		Log.d("GetTexture", " -- Removing Textures --");

		// After this the object can't draw again, because drawAtPoint writes into the released
		// buffers.
		this.free();

		// Uses the handle captured at the last load.
		gl.glDeleteTextures(1, textures, 0);

	}

	public void free()
	{
		textureBuffer.clear();
		vertexBuffer.clear();

		this.textureBuffer = null;
		this.vertexBuffer = null;
	}

	/**
	 * Drops the reference to the last decoded bitmap; both loads already recycle it right after
	 * upload.
	 */
	protected void clearBitmap()
	{
		if (bitmap != null)
		{
			bitmap.recycle();
			bitmap = null;
		}
	}



}
