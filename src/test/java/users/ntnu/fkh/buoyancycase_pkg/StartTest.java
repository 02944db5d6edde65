/*
 * Checks how buoyancycase starts: the frame titled Frame with its bounds, its first readings and
 * labels, the main options for look and feel, window decoration and the screen property, and the
 * Intro Page that opens from the drawing's right-click menu.
 */
package users.ntnu.fkh.buoyancycase_pkg;

import static org.junit.Assert.*;

import java.awt.*;
import java.io.*;
import javax.swing.*;
import javax.swing.border.TitledBorder;
import org.junit.Test;

public class StartTest extends GuiTest {
  @Test
  public void startOpensTheFrameShowingTheModelsReadings() throws Exception {
    buoyancycase model = new buoyancycase(new String[0]);
    Window frame = window("Frame");
    assertEquals(new Rectangle(173, 38, 415, 475), frame.getBounds());
    buoyancycaseView view = model._view;
    assertEquals("162.5", view.Textscale.text);
    assertEquals("20.0", view.Textscale2.text);
    assertEquals(new Color(156, 156, 156, 128), view.liquid.secondaryColor);
    assertEquals(new Color(56, 56, 56, 128), view.body.secondaryColor);
    assertEquals("rho=1.0", ((TitledBorder) view.Sliderrho.getBorder()).getTitle());
    assertEquals("rho1=2.00", ((TitledBorder) view.Sliderrho1.getBorder()).getTitle());
    assertEquals("reset", view.reset.getText());
    assertEquals("play", view.playpause.getText());
    assertTrue(view.reset.isEnabled());
    assertFalse(model._simulation.isPlaying());
    // The drawing panel found in the frame must be the very object the view holds, not a copy.
    assertSame(view.DrawingPanel, find((Container) frame, org.opensourcephysics.drawing2d.DrawingPanel2D.class));
  }

  @Test
  public void startOptionsSetTheLookAndFeelAndAnUnknownOneIsReported() throws Exception {
    PrintStream err = System.err;
    ByteArrayOutputStream said = new ByteArrayOutputStream();
    try {
      // Both screen values, 7 here and the unparseable one below, are expected to leave the frame
      // at (173, 38).
      System.setProperty("screen", "7");
      buoyancycase.main(new String[] { "-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows" });
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      assertEquals(new Point(173, 38), window("Frame").getLocation());
      closeWindows();

      // Standard error is captured only for the second run, where the unknown look and feel is
      // expected to be reported by name.
      System.setErr(new PrintStream(said, true));
      System.setProperty("screen", "not a number");
      buoyancycase.main(new String[] { "-_lookAndFeel", "NoSuchLook", "-_decorateWindows" });
      assertTrue(said.toString(), said.toString().contains("NoSuchLook"));
      // The unknown name must not replace the look and feel already set, so Nimbus from the first
      // run stays.
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      // -_decorateWindows is expected to turn default decoration on, the reverse of
      // -_doNotDecorateWindows in the first run.
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
      assertEquals(new Point(173, 38), window("Frame").getLocation());
    } finally {
      System.setErr(err);
      System.clearProperty("screen");
      // The look and feel and the decoration flag are global to the JVM, so they are restored here
      // to keep later tests unaffected.
      UIManager.setLookAndFeel(new javax.swing.plaf.metal.MetalLookAndFeel());
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }

  @Test
  public void theIntroPageOpensFromTheDrawingsMenu() throws Exception {
    buoyancycase.main(new String[0]);
    JComponent drawing = find((Container) window("Frame"), org.opensourcephysics.drawing2d.DrawingPanel2D.class);
    onEdt(() -> {
      // The popup is shown first because its entries are added only when it becomes visible;
      // before that it has no item 0.
      drawing.getComponentPopupMenu().show(drawing, 10, 10);
      JMenuItem item = (JMenuItem) drawing.getComponentPopupMenu().getComponent(0);
      assertEquals("Intro Page", item.getText());
      item.doClick();
    });
    Window page = window("Intro Page");
    assertEquals(new Dimension(563, 381), page.getSize());
    JEditorPane pane = find((Container) page, JEditorPane.class);
    // JEditorPane can load an HTML page on another thread, so the text is awaited before it is
    // checked.
    waitFor(() -> pane.getText().contains("lower scale"));
    // The space in the page's file name appears percent-encoded as %20 in the URL.
    assertTrue(pane.getPage().toString().endsWith("users/ntnu/fkh/buoyancycase_Intro%201.html"));
    assertTrue(pane.getText(), pane.getText().contains("lower scale"));
  }
}
