/*
 * Draws a single coloured line segment with OpenGL ES 1.x through a reusable direct float buffer
 * sized for four 2D points. The constructor takes the GL handle from Global, so a Line must be
 * built after globalGl is set. Each DrawLine call overwrites the buffer, draws only its first two
 * points, and turns blending and texturing off for the draw and back on afterwards.
 */
package com.welvovan.WaterScoot;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class Line{
	
	private GL10 gl;
	private FloatBuffer frameVertices;
	
	public Line()
	{
		gl = Global.getInstance().globalGl;
		
		float myverts[] = {0f, 0f,		// Top-left
				   			160f, 0f,		// Top-Right
				   			160f, 240f,		// Bottom-Right
				   			0f, 240f};		// Bottom-Left
		 // Eight floats of 4 bytes each; GL needs a direct buffer in native byte order.
		 ByteBuffer byteBuffer = ByteBuffer.allocateDirect(myverts.length * 4);

		 		byteBuffer.order(ByteOrder.nativeOrder());
		 		frameVertices = byteBuffer.asFloatBuffer();
		 		frameVertices.put(myverts);
		 		((Buffer) frameVertices).position(0);
		 		
		 		 
	}
	
	public void LineDraw()
	{
		
	}
	
	public void DrawLine(vectorPoint x1, vectorPoint x2, float red, float blue, float green, float width) {

		float myverts[] = {x1.x, x1.y,
					   		x2.x, x2.y,
					   		160f, 240f,
					   		0f, 240f};

		// The rewind to 0 after the put matters, because put leaves the position at the end and
		// glVertexPointer reads from the current position.
		frameVertices.put(myverts);
		((Buffer) frameVertices).position(0);

				// Set flags to draw.
				 gl.glDisable(GL10.GL_BLEND);
				 gl.glDisable(GL10.GL_TEXTURE_2D);

				 gl.glVertexPointer(2, GL10.GL_FLOAT, 0, frameVertices);
				 gl.glColor4f(red, green, blue, 1.0f);
				 gl.glLineWidth(width);
				 // Only the first two vertices are drawn, so the loop is a single segment and the
				 // last two entries are ignored.
				 gl.glDrawArrays(GL10.GL_LINE_LOOP, 0, 2);
				 
				 // Re-enabling both flags assumes textured, blended drawing is the normal state
				 // for every other draw.
				 gl.glEnable(GL10.GL_BLEND);
				 gl.glEnable(GL10.GL_TEXTURE_2D);
	}
	
	public void DrawLine(float x1, float y1, float x2, float y2) {

		float myverts[] = {x1, y1,
					   		x2, y2,
					   		160f, 240f,
					   		0f, 240f};

		// Like the vectorPoint overload, but takes raw coordinates and draws in magenta at a fixed
		// width.
		frameVertices.put(myverts);
		((Buffer) frameVertices).position(0);
		 			
				// Set flags to draw.
				 gl.glDisable(GL10.GL_BLEND);
				 gl.glDisable(GL10.GL_TEXTURE_2D);

				 gl.glVertexPointer(2, GL10.GL_FLOAT, 0, frameVertices);
				 gl.glColor4f(1f, 0f, 1f, 1.0f);
				 gl.glLineWidthx(10);
				 gl.glDrawArrays(GL10.GL_LINE_LOOP, 0, 2);
				 
				 gl.glEnable(GL10.GL_BLEND);
				 gl.glEnable(GL10.GL_TEXTURE_2D);
	}
	
	
	
	public void DrawCircle()
	{
	    
	}
}
