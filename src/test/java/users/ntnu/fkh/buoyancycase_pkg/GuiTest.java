package users.ntnu.fkh.buoyancycase_pkg;

import java.awt.*;
import java.util.concurrent.Callable;
import javax.swing.SwingUtilities;
import org.junit.After;

/** Helpers for tests that drive the real windows: run on the event thread, find components, close windows. */
abstract class GuiTest {
  /**
   * Runs the call on the event thread and waits; the one-element array carries the result out of
   * the lambda, and a checked exception comes back wrapped.
   */
  static <T> T onEdt(Callable<T> call) throws Exception {
    Object[] result = new Object[1];
    SwingUtilities.invokeAndWait(() -> {
      try { result[0] = call.call(); } catch (Exception exc) { throw new RuntimeException(exc); }
    });
    @SuppressWarnings("unchecked") T value = (T) result[0];
    return value;
  }

  static void onEdt(Runnable run) throws Exception { SwingUtilities.invokeAndWait(run); }

  /** Waits up to two seconds for what the run loop shows. */
  static void waitFor(java.util.function.BooleanSupplier shown) throws InterruptedException {
    // 100 tries, 20 ms apart, make two seconds; on timeout it returns quietly and the caller's own
    // assertion reports the failure.
    for (int i = 0; i < 100 && !shown.getAsBoolean(); i++) Thread.sleep(20);
  }

  /** The first component of that type inside the container, depth first. */
  static <T> T find(Container container, Class<T> type) {
    // Each child is tried, then its descendants, before the next child; null when nothing matches.
    for (Component child : container.getComponents()) {
      if (type.isInstance(child)) return type.cast(child);
      if (child instanceof Container) {
        T found = find((Container) child, type);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The one showing window with that title. */
  static Window window(String title) {
    Window found = null;
    for (Window window : Window.getWindows())
      if (window.isShowing() && window instanceof Frame && title.equals(((Frame) window).getTitle())) {
        // Two showing frames with one title fail the test; none gives null.
        if (found != null) throw new AssertionError("more than one window " + title);
        found = window;
      }
    return found;
  }

  @After
  public void closeWindows() throws Exception {
    // Every window, shown or not, is disposed after each test, so the next test finds only its own
    // Frame.
    onEdt(() -> { for (Window window : Window.getWindows()) window.dispose(); });
  }
}
