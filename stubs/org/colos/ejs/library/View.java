// Stand-in for the EJS runtime library: the view interface that a Simulation drives.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String name);
  void initialize();
  void update();
  void reset();
  void read(String name);
}
