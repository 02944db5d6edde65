// Stand-in for Open Source Physics: a text centred at (x,y), or starting at x (WEST).
package org.opensourcephysics.displayejs;

import java.awt.*;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveText extends InteractiveElement {
  public String text = "";

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    FontMetrics metrics = g.getFontMetrics();
    double px = panel.xToPix(x) - ("WEST".equals(elementposition) ? 0 : metrics.stringWidth(text) / 2.0);
    g.setColor(color);
    g.drawString(text, (float) px, (float) (panel.yToPix(y) + metrics.getAscent() / 2.0));
  }
}
