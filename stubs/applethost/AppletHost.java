// Stand-in for an applet host (a browser or applet viewer): runs one applet in a frame of its own.
package applethost;

import java.applet.*;
import java.net.URL;

public class AppletHost {
  // Usage: AppletHost APPLET_CLASS
  public static void main(String[] args) throws Exception {
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    URL codeBase = new java.io.File(".").getCanonicalFile().toURI().toURL();
    javax.swing.JFrame frame = new javax.swing.JFrame(args[0]);
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      // In this stub every parameter is null and there is no applet context, whereas a browser
      // supplies the page's parameters and a context.
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    frame.add(applet);
    frame.setDefaultCloseOperation(javax.swing.JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new java.awt.event.WindowAdapter() {
      public void windowClosing(java.awt.event.WindowEvent e) {
        applet.stop();
        applet.destroy();
        frame.dispose();
        System.exit(0);
      }
    });
    applet.init();
    frame.pack();
    frame.setVisible(true);
    applet.start();
  }
}
