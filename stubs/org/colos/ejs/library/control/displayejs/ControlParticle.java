// Stand-in for the EJS runtime library: a particle of the view's drawing; dragging it writes x and y back.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlElement {
  private final InteractiveParticle particle = new InteractiveParticle();
  private String dragaction;

  public ControlParticle() { particle.dragged = point -> userChanged(dragaction, "x", particle.x, "y", particle.y); }

  public Object getObject() { return particle; }

  protected void set(String property, Object value) {
    if (property.equals("style")) particle.style = (String) value;
    else if (property.equals("dragaction")) dragaction = (String) value;
    else setDrawable(particle, property, value);
  }
}
