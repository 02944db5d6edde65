// Stand-in for the EJS runtime library: a slider of the view, its double value mapped onto the JSlider's ints.
package org.colos.ejs.library.control.swing;

import java.math.BigDecimal;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;
import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSlider slider = new JSlider(0, 1000, 0);
  private double value, minimum, maximum = 1;
  private int ticks;
  private boolean closest, setting;
  private java.text.DecimalFormat format;

  public ControlSlider() {
    slider.addChangeListener(e -> {
      if (setting) return; // set by the program, not by the user
      value = minimum + (maximum - minimum) * slider.getValue() / slider.getMaximum();
      if (closest && ticks > 1) { // the tick's value worked out in decimals, so 1.0 is 1.0 and not 0.9999999999999999
        BigDecimal low = BigDecimal.valueOf(minimum), range = BigDecimal.valueOf(maximum).subtract(low);
        long tick = Math.round((value - minimum) / (maximum - minimum) * (ticks - 1));
        value = low.add(range.multiply(BigDecimal.valueOf(tick)).divide(BigDecimal.valueOf(ticks - 1), java.math.MathContext.DECIMAL64)).doubleValue();
      }
      showFormat();
      userChanged(null, "variable", value);
    });
  }

  public Object getObject() { return slider; }

  protected void set(String property, Object v) {
    setting = true;
    switch (property) {
      case "variable": case "value": value = toDouble(v); break;
      case "minimum": minimum = toDouble(v); break;
      case "maximum": maximum = toDouble(v); break;
      case "closest": closest = toBoolean(v); break;
      case "orientation": slider.setOrientation("VERTICAL".equalsIgnoreCase((String) v) ? JSlider.VERTICAL : JSlider.HORIZONTAL); break;
      case "format": format = new java.text.DecimalFormat((String) v); slider.setBorder(new TitledBorder("")); break;
      case "ticks":
        ticks = (int) toDouble(v);
        slider.setMajorTickSpacing(50);
        slider.setMaximum((ticks - 1) * 50);
        slider.setPaintTicks(true);
        break;
      default: throw new IllegalArgumentException("Unknown property " + property);
    }
    slider.setValue((int) Math.round((value - minimum) / (maximum - minimum) * slider.getMaximum()));
    setting = false;
    showFormat();
  }

  private void showFormat() {
    if (format == null) return;
    ((TitledBorder) slider.getBorder()).setTitle(format.format(value));
    slider.repaint();
  }
}
