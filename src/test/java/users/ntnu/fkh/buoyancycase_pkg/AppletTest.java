/*
 * Runs buoyancycaseApplet the way an applet host would and checks that init puts the model's main
 * window inside the applet instead of opening a separate frame titled Frame. applet() gives each
 * test a new applet with a proxy AppletStub. One test hosts it in a JFrame and drives a slider,
 * reset, initialize, play and stop; the other calls init with no enclosing frame.
 */
package users.ntnu.fkh.buoyancycase_pkg;

import static org.junit.Assert.*;

import java.applet.AppletStub;
import java.net.URL;
import javax.swing.JFrame;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** The applet entry, as an applet host runs it. */
public class AppletTest extends GuiTest {
  static buoyancycaseApplet applet() throws Exception {
    URL codeBase = new java.io.File(".").toURI().toURL();
    buoyancycaseApplet applet = new buoyancycaseApplet();
    // The proxy answers getCodeBase with the working directory's URL and gives null to every other
    // call.
    applet.setStub((AppletStub) java.lang.reflect.Proxy.newProxyInstance(AppletStub.class.getClassLoader(), new Class<?>[] { AppletStub.class },
        (proxy, method, args) -> method.getName().equals("getCodeBase") ? codeBase : null));
    return applet;
  }

  @Test
  public void theAppletInItsHostsFrameRunsTheWholeSimulation() throws Exception {
    buoyancycaseApplet applet = applet();
    JFrame host = new JFrame("host");
    host.add(applet);
    applet.init();
    onEdt(() -> { host.pack(); host.setVisible(true); });
    buoyancycase model = (buoyancycase) applet._model;
    assertNull(window("Frame"));
    assertSame(model._view.DrawingPanel, find(applet, DrawingPanel2D.class));
    onEdt(() -> model._view.Sliderh.setValue(600));
    assertEquals(30, model.h, 1e-9);
    applet._reset();
    assertEquals(50, model.h, 0);
    // rho is written straight into the model and _initialize is then expected to show it: 1.2
    // gives the same 195.0 that the density slider gives in ControlsTest.
    model.rho = 1.2;
    applet._initialize();
    assertEquals("195.0", model._view.Textscale.text);
    onEdt(() -> model._view.playpause.doClick());
    // stop is expected both to pause the loop started by the click just before and to free the
    // model, which leaves bx null.
    applet.stop();
    assertFalse(model._simulation.isPlaying());
    assertNull(model.bx);
  }

  @Test
  public void theAppletWithNoParentFrameBuildsTheSameView() throws Exception {
    buoyancycaseApplet applet = applet();
    applet.init();
    buoyancycase model = (buoyancycase) applet._model;
    assertNull(window("Frame"));
    assertSame(model._view.DrawingPanel, find(applet, DrawingPanel2D.class));
    assertEquals("162.5", model._view.Textscale.text);
  }
}
