// Stand-in for Open Source Physics: a drawable at (x,y) in world units of a DrawingPanel2D.
package org.opensourcephysics.displayejs;

import java.awt.*;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class InteractiveElement {
  public double x, y, sizex, sizey;
  public float stroke = 1;
  public Color color = Color.black, secondaryColor;
  public boolean enabled;
  public String elementposition = "CENTER";
  public java.util.function.IntConsumer dragged; // told which point the user moved

  public abstract void draw(DrawingPanel2D panel, Graphics2D g);

  // The point that the user can drag at that pixel, or -1.
  public int pointAt(DrawingPanel2D panel, int px, int py) { return -1; }

  public void moveTo(int point, double x, double y) {
    this.x = x;
    this.y = y;
  }
}
