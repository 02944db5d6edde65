// Stand-in for the EJS runtime library: an element of a view whose properties are constants, variables or expressions.
package org.colos.ejs.library.control;

import java.awt.*;
import java.util.*;
import org.opensourcephysics.displayejs.InteractiveElement;

public abstract class ControlElement {
  protected EjsControl control;
  private final Map<String, String> variables = new HashMap<>(), expressions = new HashMap<>();
  private String secondAction, position;

  public abstract Object getObject();

  // Sets a property from a constant (already parsed) or from the value of its variable or expression.
  protected abstract void set(String property, Object value);

  public ControlElement setProperty(String property, String value) {
    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) value = value.substring(1, value.length() - 1);
    variables.remove(property);
    expressions.remove(property);
    if (property.equals("_ejs_SecondAction_")) secondAction = value;
    else if (property.equals("position")) position = value;
    else if (property.equals("parent")) control.getElement(value).add(this);
    else if (value.length() > 2 && value.startsWith("%") && value.endsWith("%")) {
      value = value.substring(1, value.length() - 1);
      (value.endsWith(")") ? expressions : variables).put(property, value);
      refresh(property);
    } else if (control.isVariable(value)) {
      variables.put(property, value);
      refresh(property);
    } else set(property, value);
    return this;
  }

  private void refresh(String property) {
    String variable = variables.get(property);
    set(property, variable != null ? control.getObject(variable) : control.invoke(expressions.get(property)));
  }

  void update() {
    for (String property : variables.keySet()) refresh(property);
    for (String property : expressions.keySet()) refresh(property);
    if (getObject() instanceof Component) ((Component) getObject()).repaint();
  }

  protected void reset() { }

  // A user change: writes the variables bound to the given properties, then runs the action and the second action.
  protected void userChanged(String action, Object... propertiesAndValues) {
    for (int i = 0; i < propertiesAndValues.length; i += 2) {
      String variable = variables.get(propertiesAndValues[i]);
      if (variable != null) control.variableChanged(variable, propertiesAndValues[i + 1]);
    }
    if (action != null) control.invoke(action);
    if (secondAction != null) control.invoke(secondAction);
  }

  private void add(ControlElement child) {
    Object object = getObject(), childObject = child.getObject();
    if (childObject instanceof InteractiveElement) ((org.opensourcephysics.drawing2d.DrawingPanel2D) object).addDrawable((InteractiveElement) childObject);
    else {
      Container container = object instanceof javax.swing.RootPaneContainer ? ((javax.swing.RootPaneContainer) object).getContentPane() : (Container) object;
      container.add((Component) childObject, child.position == null ? null : child.position.substring(0, 1).toUpperCase() + child.position.substring(1));
    }
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble((String) value);
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean((String) value);
  }

  // A Color, or the name of one of java.awt.Color's constants.
  protected static Color toColor(Object value) {
    if (!(value instanceof String)) return (Color) value;
    // This stub reads only names of Color's static fields, whereas EJS also accepts a color
    // written as comma-separated numbers.
    try { return (Color) Color.class.getField((String) value).get(null); }
    catch (ReflectiveOperationException exc) { throw new IllegalArgumentException("Unknown color " + value); }
  }

  protected static int[] toPair(Object value) {
    String[] parts = ((String) value).split(",");
    return new int[] { Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()) };
  }

  // border, hbox, or grid:rows,columns,hgap,vgap
  protected static LayoutManager toLayout(Object value, Container container) {
    String layout = (String) value;
    if (layout.equals("hbox")) return new javax.swing.BoxLayout(container, javax.swing.BoxLayout.X_AXIS);
    if (layout.startsWith("grid:")) {
      int[] g = Arrays.stream(layout.substring(5).split(",")).mapToInt(Integer::parseInt).toArray();
      return new GridLayout(g[0], g[1], g[2], g[3]);
    }
    // In this stub any other value, including vbox or flow, gives a BorderLayout, whereas EJS
    // builds those layouts as well.
    return new BorderLayout();
  }

  // Sets the properties that every drawable has; the others are left to the element.
  protected void setDrawable(InteractiveElement drawable, String property, Object value) {
    switch (property) {
      case "x": drawable.x = toDouble(value); break;
      case "y": drawable.y = toDouble(value); break;
      case "sizex": drawable.sizex = toDouble(value); break;
      case "sizey": drawable.sizey = toDouble(value); break;
      case "color": drawable.color = toColor(value); break;
      case "secondaryColor": drawable.secondaryColor = toColor(value); break;
      case "stroke": drawable.stroke = (float) toDouble(value); break;
      case "enabled": drawable.enabled = toBoolean(value); break;
      case "elementposition": drawable.elementposition = ((String) value).toUpperCase(); break;
      default: throw new IllegalArgumentException("Unknown property " + property);
    }
  }
}
