// Stand-in for Open Source Physics: a panel that draws its drawables in world units and lets the user drag them.
package org.opensourcephysics.drawing2d;

import java.awt.*;
import java.awt.event.MouseEvent;
import java.util.List;
import javax.swing.*;
import org.opensourcephysics.displayejs.InteractiveElement;

public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square; // the same scale on both axes: the longer side shows more
  private final List<InteractiveElement> drawables = new java.util.concurrent.CopyOnWriteArrayList<>();
  private InteractiveElement grabbed;
  private int grabbedPoint;

  public DrawingPanel2D() {
    setBackground(Color.white);
    javax.swing.event.MouseInputAdapter mouse = new javax.swing.event.MouseInputAdapter() {
      public void mousePressed(MouseEvent e) {
        grabbed = null;
        if (!SwingUtilities.isLeftMouseButton(e)) return;
        for (InteractiveElement drawable : drawables) {
          int point = drawable.pointAt(DrawingPanel2D.this, e.getX(), e.getY());
          if (point >= 0) { grabbed = drawable; grabbedPoint = point; }
        }
      }
      public void mouseDragged(MouseEvent e) {
        if (grabbed == null) return;
        grabbed.moveTo(grabbedPoint, pixToX(e.getX()), pixToY(e.getY()));
        if (grabbed.dragged != null) grabbed.dragged.accept(grabbedPoint);
        repaint();
      }
      public void mouseReleased(MouseEvent e) { grabbed = null; }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addDrawable(InteractiveElement drawable) { drawables.add(drawable); }

  // Pixels per unit on each axis, and the pixel offsets that centre the world bounds.
  private double[] fit() {
    double sx = getWidth() / (maximumX - minimumX), sy = getHeight() / (maximumY - minimumY);
    if (square) sx = sy = Math.min(sx, sy);
    return new double[] { sx, sy, (getWidth() - (maximumX - minimumX) * sx) / 2, (getHeight() - (maximumY - minimumY) * sy) / 2 };
  }

  public double xToPix(double x) { double[] f = fit(); return f[2] + (x - minimumX) * f[0]; }
  public double yToPix(double y) { double[] f = fit(); return f[3] + (maximumY - y) * f[1]; }
  public double pixToX(double px) { double[] f = fit(); return minimumX + (px - f[2]) / f[0]; }
  public double pixToY(double py) { double[] f = fit(); return maximumY - (py - f[3]) / f[1]; }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (InteractiveElement drawable : drawables) drawable.draw(this, g2);
  }
}
