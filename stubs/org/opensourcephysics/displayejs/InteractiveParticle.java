// Stand-in for Open Source Physics: an ellipse or rectangle of size (sizex,sizey) centred at (x,y), or standing on it (SOUTH).
package org.opensourcephysics.displayejs;

import java.awt.*;
import java.awt.geom.*;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveParticle extends InteractiveElement {
  public String style = "ELLIPSE";

  private RectangularShape shape(DrawingPanel2D panel) {
    double w = panel.xToPix(sizex) - panel.xToPix(0), h = panel.yToPix(0) - panel.yToPix(sizey);
    double px = panel.xToPix(x) - w / 2, py = panel.yToPix(y) - ("SOUTH".equals(elementposition) ? h : h / 2);
    return "RECTANGLE".equals(style) ? new Rectangle2D.Double(px, py, w, h) : new Ellipse2D.Double(px, py, w, h);
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Shape shape = shape(panel);
    if (secondaryColor != null) { g.setColor(secondaryColor); g.fill(shape); }
    if (color != null) { g.setColor(color); g.setStroke(new BasicStroke(stroke)); g.draw(shape); }
  }

  public int pointAt(DrawingPanel2D panel, int px, int py) { return enabled && shape(panel).contains(px, py) ? 0 : -1; }
}
