// Stand-in for the EJS runtime library: a window of the view.
package org.colos.ejs.library.control.swing;

import java.awt.event.*;
import javax.swing.JFrame;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.*;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean visible, waitForReset, exit;
  private String onExit;
  public boolean captured; // shown inside an applet instead, so the window itself never opens

  public ControlFrame() {
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        if (onExit != null) control.invoke(onExit);
        if (exit && !((Simulation) control.getTarget(null)).isUnderEjs()) System.exit(0);
      }
    });
  }

  public Object getObject() { return frame; }

  protected void set(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle((String) value); break;
      case "size": int[] size = toPair(value); frame.setSize(size[0], size[1]); break;
      case "location": int[] at = toPair(value); frame.setLocation(EjsControl.screenOrigin.x + at[0], EjsControl.screenOrigin.y + at[1]); break;
      case "layout": frame.getContentPane().setLayout(toLayout(value, frame.getContentPane())); break;
      case "background": frame.getContentPane().setBackground(toColor(value)); break;
      case "visible": visible = toBoolean(value); show(); break;
      case "waitForReset": waitForReset = toBoolean(value); show(); break;
      case "exit": exit = toBoolean(value); break;
      case "onExit": onExit = (String) value; break;
      default: throw new IllegalArgumentException("Unknown property " + property);
    }
  }

  protected void reset() {
    waitForReset = false;
    show();
  }

  private void show() { frame.setVisible(visible && !waitForReset && !captured); }
}
