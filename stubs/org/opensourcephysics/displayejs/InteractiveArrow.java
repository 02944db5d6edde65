// Stand-in for Open Source Physics: an arrow from (x,y) by (sizex,sizey), its head in the secondary colour.
package org.opensourcephysics.displayejs;

import java.awt.*;
import java.awt.geom.*;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveArrow extends InteractiveElement {
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double x0 = panel.xToPix(x), y0 = panel.yToPix(y), x1 = panel.xToPix(x + sizex), y1 = panel.yToPix(y + sizey);
    double angle = Math.atan2(y1 - y0, x1 - x0);
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    g.draw(new Line2D.Double(x0, y0, x1, y1));
    Path2D head = new Path2D.Double();
    head.moveTo(x1, y1);
    head.lineTo(x1 - 8 * Math.cos(angle - 0.4), y1 - 8 * Math.sin(angle - 0.4));
    head.lineTo(x1 - 8 * Math.cos(angle + 0.4), y1 - 8 * Math.sin(angle + 0.4));
    head.closePath();
    g.setColor(secondaryColor);
    g.fill(head);
  }
}
