// Stand-in for the EJS runtime library: the applet base that shows a simulation's main window inside the applet.
package org.colos.ejs.library;

import org.colos.ejs.library.control.swing.ControlFrame;

public class LauncherApplet extends javax.swing.JApplet {
  public AbstractModel _model;
  public Simulation _simulation;
  public View _view;

  public java.awt.Frame getParentFrame() {
    return (java.awt.Frame) javax.swing.SwingUtilities.getAncestorOfClass(java.awt.Frame.class, this);
  }

  public void captureWindow(AbstractModel model, String name) {
    ControlFrame window = (ControlFrame) model.getView().getElement(name);
    window.captured = true;
    javax.swing.JFrame frame = (javax.swing.JFrame) window.getObject();
    setContentPane(frame.getContentPane());
    setPreferredSize(frame.getSize());
  }
}
