// Stand-in for the EJS runtime library: a button of the view that runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;
import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();
  private String action;

  public ControlButton() { button.addActionListener(e -> userChanged(action)); }

  public Object getObject() { return button; }

  protected void set(String property, Object value) {
    switch (property) {
      case "text": button.setText((String) value); break;
      case "enabled": button.setEnabled(toBoolean(value)); break;
      case "action": action = (String) value; break;
      default: throw new IllegalArgumentException("Unknown property " + property);
    }
  }
}
