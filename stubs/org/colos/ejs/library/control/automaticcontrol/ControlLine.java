// Stand-in for the EJS runtime library: a line through the points of the arrays x and y; dragging a point writes both arrays back.
package org.colos.ejs.library.control.automaticcontrol;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractivePoligon;

public class ControlLine extends ControlElement {
  private final InteractivePoligon line = new InteractivePoligon();

  public ControlLine() { line.dragged = point -> userChanged(null, "x", line.pointsX, "y", line.pointsY); }

  public Object getObject() { return line; }

  protected void set(String property, Object value) {
    switch (property) {
      case "x": line.pointsX = (double[]) value; break;
      case "y": line.pointsY = (double[]) value; break;
      case "maxpoints": line.maxpoints = (int) toDouble(value); break;
      case "enabledSecondary": line.enabledSecondary = toBoolean(value); break;
      default: setDrawable(line, property, value);
    }
  }
}
