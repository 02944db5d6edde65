// Stand-in for Open Source Physics: the open line through the first maxpoints points, each one draggable when enabledSecondary.
package org.opensourcephysics.displayejs;

import java.awt.*;
import java.awt.geom.Path2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractivePoligon extends InteractiveElement {
  public double[] pointsX, pointsY;
  public int maxpoints;
  public boolean enabledSecondary;

  private int count() { return pointsX == null || pointsY == null ? 0 : Math.min(maxpoints, Math.min(pointsX.length, pointsY.length)); }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Path2D line = new Path2D.Double();
    for (int i = 0; i < count(); i++) {
      if (i == 0) line.moveTo(panel.xToPix(pointsX[i]), panel.yToPix(pointsY[i]));
      else line.lineTo(panel.xToPix(pointsX[i]), panel.yToPix(pointsY[i]));
    }
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    g.draw(line);
  }

  public int pointAt(DrawingPanel2D panel, int px, int py) {
    for (int i = 0; enabledSecondary && i < count(); i++)
      if (Math.hypot(panel.xToPix(pointsX[i]) - px, panel.yToPix(pointsY[i]) - py) <= Math.max(stroke, 6)) return i;
    return -1;
  }

  public void moveTo(int point, double x, double y) {
    pointsX[point] = x;
    pointsY[point] = y;
  }
}
