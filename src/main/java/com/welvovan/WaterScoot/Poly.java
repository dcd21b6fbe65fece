/*
 * Keeps a fixed number of 2D vertices, moves and rotates them in place, and draws their outline
 * with a Line. It tests overlap with another Poly by projecting both onto an axis built from each
 * edge. Every slot must be filled with SetPoints before any other method runs. Transform shifts
 * and turns the current vertices, so repeated calls build on earlier ones unless SetPointAvail
 * resets them.
 */
package com.welvovan.WaterScoot;

public class Poly {
    private int count = 0; // Anzahll der Punkte des Polygons 
    private Vector[] vertices; // Punkte des Polygons
    public int xCenter, yCenter; // Koordinaten des Schwerpunktes 
    private Line polyLine;
   
    public Poly(int points) {
    	polyLine = new Line();
		count = points;
		vertices = new Vector[count];
	}
   
    public void SetPoints(float tempX, float tempY, int index)
    {
    	vertices[index] = new Vector(tempX, tempY);
    }
    
    public void SetPointAvail(float tempX, float tempY, int index)
    {
    	// Needs a slot already filled by SetPoints, since it updates an existing Vector.
    	vertices[index].x = tempX;
    	vertices[index].y = tempY;
    }
    
    public void Transform(Vector position, double rotation)
    {
    	// The position is cut to whole units before the shift, so 2.9 moves by 2.
    	translate((int)position.x,(int)position.y);
		// The rotation pivots on the center that translate has just recomputed.
		rotate(rotation);
    }
    
    public void translate(float x, float y) {
        for(int i=0; i<count; i++) {
        	vertices[i].x += x;
        	vertices[i].y += y;
        }
        findCenter();
    }
   
    public void findCenter() {
        float xSum = 0, ySum = 0;
        for(int i=0; i<count; i++) {
            xSum += vertices[i].x;
            ySum += vertices[i].y;
        }//end for
        // The center is the vertex mean rounded up to an int: x values 0, 3 and 4 give 7/3 ≈ 2.33,
        // stored as 3.
        xCenter = (int)Math.ceil(xSum/count);
        yCenter = (int)Math.ceil(ySum/count);
    }
   
    public void rotate(double rotation) {
        // Bogenmass = (2*Math.PI*Winkel)/360
        rotation = (2*rotation*Math.PI)/360;
        float cosinus = (float)Math.cos(rotation);
        float sinus = (float)Math.sin(rotation);
        for(int i=0; i<count; i++) {
            float x = vertices[i].x - xCenter;
            float y = vertices[i].y - yCenter;
            // Vertices turn about the stored center, which is not updated here. A rotate with no
            // earlier translate or findCenter pivots on the last stored center, which is 0,0 at
            // first.
            vertices[i].x = (x*cosinus) - (y*sinus) + xCenter;
            vertices[i].y = (x*sinus) + (y*cosinus) + yCenter;
        } 
    }
    
    public void render() {
    	
        // Eckpunkte miteinander verbinden
        for(int i=0; i<count-1; i++) {
            polyLine.DrawLine(
               (int)vertices[i].x, (int)vertices[i].y, 
               (int)vertices[i+1].x, (int)vertices[i+1].y );
        }//end for
        // Closes the outline from the last vertex back to the first; with a single vertex it draws
        // from that point to itself.
        polyLine.DrawLine(
           (int)vertices[0].x, (int)vertices[0].y, 
           (int)vertices[count-1].x, (int)vertices[count-1].y );
    }
    
    public boolean collide(Poly poly)
    {
       int edgeCountA = count;
       int edgeCountB = poly.count;
       Vector edgeA, edgeB;
   
       // Alle Seiten des ersten Polygons
       int edgeIndex = edgeCountA-1;
       for(int i=0; i<edgeCountA; i++) {
          Vector v0 = vertices[edgeIndex];
          Vector v1 = vertices[i];
          edgeIndex = i;
          

          // Trennungsachse bilden
          edgeA = new Vector(0,0);
          edgeA.x = v1.x - v0.x;
          edgeA.y = v1.y - v0.y;
          Vector axis = edgeA.perp();
   
          // One axis on which the projections do not overlap proves there is no contact, so the
          // test stops there.
          if( separatedByAxis( axis, poly) ) {
             return false;
          }
       }

       // Alle Seiten des zweiten Polygons
       edgeIndex = edgeCountB-1;
       for(int i=0; i<edgeCountB; i++) {
          Vector v0 = poly.vertices[edgeIndex];
          Vector v1 = poly.vertices[i];
          edgeIndex = i;

          // Trennungsachse bilden
          edgeB = new Vector(0,0);
          edgeB.x = v1.x - v0.x;
          edgeB.y = v1.y - v0.y;
          Vector axis = edgeB.perp();
   
          if( separatedByAxis( axis, poly) ) {
             return false;
          }
       }

       // Es existiert keine Trennungsachse
       return true;
    }
    /**
     * Scratch results: calculateInterval writes min and max, and separatedByAxis copies them out
     * before projecting the other polygon, which overwrites that polygon's own min and max.
     */
    float min, max, mina, maxa, minb, maxb;

    public void calculateInterval(Vector axis)
    {
       // The interval is seeded from vertex 0 and then widened; with one vertex, min equals max.
       min = max = vertices[0].dot(axis);
       
       
       for(int i=1; i<count; i++) {
          float d = vertices[i].dot(axis);
          if(d < min) {
             min = d;
          } else if(d > max) {
             max = d;
          }//end if
       }//end for
    }
   
    public boolean intervalsSeparated( float mina, float maxa,
       float minb, float maxb)
    {
       // Touching counts as overlap: [0,3] and [3,5] are not separated, while [0,2] and [3,5] are.
       return ( mina > maxb || minb > maxa );
    }
    
    public boolean separatedByAxis( Vector axis, Poly poly )
    {
       calculateInterval( axis );
       mina = min;
       maxa = max;

       poly.calculateInterval( axis );
       minb = poly.min;
       maxb = poly.max;

       return intervalsSeparated( mina, maxa, minb, maxb );
    }	
}
