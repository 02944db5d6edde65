// Stand-in for Open Source Physics: the look and feel of the program's windows.
package org.opensourcephysics.display;

import javax.swing.*;

public class OSPRuntime {
  // Decorated frames or not, and the installed look and feel of that name or class name.
  public static void setLookAndFeel(boolean decorate, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name) || info.getClassName().equals(name)) {
        try {
          UIManager.setLookAndFeel(info.getClassName());
          return;
        } catch (Exception exc) {
          System.err.println("Look and feel " + name + " could not be set: " + exc);
          return;
        }
      }
    }
    System.err.println("Unknown look and feel: " + name + "; the default is kept");
  }
}
