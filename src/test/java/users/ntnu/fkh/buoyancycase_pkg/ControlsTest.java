/*
 * Drives each control of a freshly started buoyancycase window on the Swing event thread and
 * checks the model variables and view readings that follow. start builds a new model before every
 * test, so each test begins from the starting values, and GuiTest's @After closes the windows
 * afterwards. Sliders are set with setValue and buttons with doClick. The drawing is dragged by
 * the drag helper, which turns world points into pixels and dispatches a press, a drag and a
 * release. Changes that the play loop makes on its own thread are awaited with waitFor before they
 * are asserted.
 */
package users.ntnu.fkh.buoyancycase_pkg;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.event.*;
import javax.swing.border.TitledBorder;
import org.junit.*;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** Each control changes the model through the view's own joins. */
public class ControlsTest extends GuiTest {
  buoyancycase model;
  buoyancycaseView view;

  @Before
  public void start() {
    // Constructing the model with no arguments opens its window, as StartTest checks, so view is
    // ready as soon as this returns.
    model = new buoyancycase(new String[0]);
    view = model._view;
  }

  /** A user's drag on the drawing, from one world point to another. */
  void drag(double fromX, double fromY, double toX, double toY) throws Exception {
    DrawingPanel2D panel = view.DrawingPanel;
    onEdt(() -> {
      // MouseEvent takes whole pixels, so each world point is rounded to the nearest pixel; the
      // point the drawing receives can therefore be off by a fraction of a pixel.
      int[] from = { (int) Math.round(panel.xToPix(fromX)), (int) Math.round(panel.yToPix(fromY)) };
      int[] to = { (int) Math.round(panel.xToPix(toX)), (int) Math.round(panel.yToPix(toY)) };
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, from[0], from[1], 1, false, MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, to[0], to[1], 0, false, MouseEvent.NOBUTTON));
      // The release carries no modifier mask because the button is no longer down; the press and
      // the drag carry BUTTON1_DOWN_MASK.
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, to[0], to[1], 1, false, MouseEvent.BUTTON1));
    });
  }

  @Test
  public void liquidDensitySnapsToATickAndChangesTheLowerReading() throws Exception {
    onEdt(() -> view.Sliderrho.setValue(560)); // 1.22 on the slider, the nearest tick is 1.2
    assertEquals(1.2, model.rho, 1e-9);
    // Textscale2 stays at its starting 20.0 (see StartTest), so in this case only the lower
    // reading follows the liquid density.
    assertEquals("195.0", view.Textscale.text);
    assertEquals("20.0", view.Textscale2.text);
    // The liquid's shade goes from its starting grey of 156 to 135, while alpha stays at 128.
    assertEquals(new Color(135, 135, 135, 128), view.liquid.secondaryColor);
    assertEquals("rho=1.2", ((TitledBorder) view.Sliderrho.getBorder()).getTitle());
  }

  @Test
  public void bodyDensityChangesTheUpperReading() throws Exception {
    onEdt(() -> view.Sliderrho1.setValue(450));
    assertEquals(1.0, model.rho1, 1e-9);
    // The upper reading halves along with rho1: 2.00 gives 20.0 at the start, and 1.0 gives 10.0
    // here.
    assertEquals("10.0", view.Textscale2.text);
    assertEquals(new Color(155, 155, 155, 128), view.body.secondaryColor);
  }

  @Test
  public void liquidHeightChangesTheLowerReading() throws Exception {
    onEdt(() -> view.Sliderh.setValue(600));
    assertEquals(30, model.h, 1e-9);
    // The lower reading scales with h in this case: 162.5 at h = 50 becomes 97.5 at h = 30, which
    // is the same factor of 0.6.
    assertEquals("97.5", view.Textscale.text);
    assertEquals(30, view.liquid.sizey, 1e-9);
  }

  @Test
  public void loweringTheBodyRaisesTheLiquidAndShiftsTheReadings() throws Exception {
    onEdt(() -> view.Slidersy2.setValue(273)); // 40 on the slider from 25 to 80
    // The slider moves in steps, so sy2 and the derived dh are checked within 0.05 instead of
    // exactly.
    assertEquals(40, model.sy2, 0.05);
    assertEquals(6.25, model.dh, 0.05);
    assertEquals("170.3", view.Textscale.text);
    assertEquals("12.2", view.Textscale2.text);
  }

  @Test
  public void draggingTheDialPastItsStopMovesItOnlyDownToTheStop() throws Exception {
    // This starts at the dial's point (0, 80), moves 30 to the right and drops to -50, which is
    // past the stop.
    drag(0, 80, 30, -50);
    // The horizontal part of the drag is expected to leave both sx and the dial's x at 0.
    assertEquals(0, model.sx, 0);
    assertEquals(22.5, model.sy2, 1e-9);
    assertEquals(0, view.scale2.x, 0);
    assertEquals("175.8", view.Textscale.text);
    assertEquals("6.7", view.Textscale2.text);
  }

  @Test
  public void draggingACornerReshapesTheBox() throws Exception {
    // This starts at (-65, 25), which is corner 0 of the box after a reset (see
    // resetPutsEveryVariableBack).
    drag(-65, 25, -80, 40);
    // The tolerance of 1.5 allows for drag rounding the target to whole pixels.
    assertEquals(-80, model.bx[0], 1.5);
    assertEquals(40, model.by[0], 1.5);
    // bx[3] is expected to stay at 65, so only the dragged corner moves.
    assertEquals(65, model.bx[3], 0);
  }

  @Test
  public void playAndPauseToggleTheLoopAndTheResetButton() throws Exception {
    onEdt(() -> view.playpause.doClick());
    assertTrue(model._simulation.isPlaying());
    // The button label and the disabled reset button are expected only once the loop thread has
    // run. waitFor returns without failing after two seconds, so the asserts below are what report
    // a timeout.
    waitFor(() -> !view.reset.isEnabled() && "pause".equals(view.playpause.getText()));
    assertFalse(view.reset.isEnabled());
    assertEquals("pause", view.playpause.getText());
    // The second click is expected to take effect at once, with no waiting: the loop stops and the
    // labels return.
    onEdt(() -> view.playpause.doClick());
    assertFalse(model._simulation.isPlaying());
    assertEquals("play", view.playpause.getText());
    assertTrue(view.reset.isEnabled());
  }

  @Test
  public void resetPutsEveryVariableBack() throws Exception {
    onEdt(() -> view.Sliderrho.setValue(550));
    onEdt(() -> view.Sliderh.setValue(600));
    drag(-65, 25, -80, 40);
    onEdt(() -> view.reset.doClick());
    // 0.999856 is the reset value of rho; the border title rounds it to one decimal, giving
    // rho=1.0.
    assertEquals(0.999856, model.rho, 1e-9);
    assertEquals(50, model.h, 0);
    assertArrayEquals(new double[] { -65, -65, 65, 65 }, model.bx, 0);
    assertArrayEquals(new double[] { 25, -50, -50, 25 }, model.by, 0);
    assertEquals("162.5", view.Textscale.text);
    assertEquals("rho=1.0", ((TitledBorder) view.Sliderrho.getBorder()).getTitle());
  }

  @Test
  public void chineseLabelsOnlyForZhTwAndPlayPauseStillToggles() throws Exception {
    onEdt(() -> model.locale("en"));
    assertEquals("play", view.playpause.getText());
    onEdt(() -> model.locale("zh_tw"));
    assertEquals("重設", view.reset.getText());
    assertEquals("播放", view.playpause.getText());
    onEdt(() -> view.playpause.doClick());
    // As with the English labels, the pause label appears only after the loop starts, so it is
    // awaited.
    waitFor(() -> "暫停".equals(view.playpause.getText()));
    assertEquals("暫停", view.playpause.getText());
    onEdt(() -> view.playpause.doClick());
    assertEquals("播放", view.playpause.getText());
    assertFalse(model._simulation.isPlaying());
  }

  @Test
  public void closingTheWindowShutsTheModelDown() throws Exception {
    System.setProperty("osp_ejs", "true"); // under EJS, so closing does not end the test's JVM
    try {
      // Closing the windows of the model built by @Before and calling start again means the frame
      // under test is created while osp_ejs is already true.
      closeWindows();
      start();
      onEdt(() -> view.playpause.doClick());
      java.awt.Window frame = window("Frame");
      onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
      assertFalse(model._simulation.isPlaying());
      // After the close, the loop is expected to be paused, bx freed to null and the frame
      // disposed.
      assertNull(model.bx);
      assertFalse(frame.isDisplayable());
    } finally {
      System.clearProperty("osp_ejs");
    }
  }
}
