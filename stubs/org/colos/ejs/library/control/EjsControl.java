// Stand-in for the EJS runtime library: the named variables of a view, its elements, listeners and method strings.
package org.colos.ejs.library.control;

import java.util.*;

public class EjsControl {
  public static java.awt.Point screenOrigin = new java.awt.Point();
  private final Object defaultTarget;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Value> values = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;

  public static class Value {
    Object object;
    public Object getObject() { return object; }
  }

  // The stand-in has no element to replace, so replaceName and replaceOwnerFrame are not used.
  public EjsControl(Object defaultTarget, String replaceName, java.awt.Frame replaceOwnerFrame) {
    this.defaultTarget = defaultTarget;
  }

  public static void setDefaultScreen(int screen) {
    java.awt.GraphicsDevice[] screens = java.awt.GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (screen >= 0 && screen < screens.length) screenOrigin = screens[screen].getDefaultConfiguration().getBounds().getLocation();
  }

  public void addTarget(String name, Object target) { targets.put(name, target); }
  public Object getTarget(String name) { return name == null ? defaultTarget : targets.get(name); }
  public void addListener(String variable, String method) { listeners.computeIfAbsent(variable, k -> new ArrayList<>()).add(method); }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public void setUserCodebase(java.net.URL codebase) { }

  public void setValue(String name, Object value) { values.computeIfAbsent(name, k -> new Value()).object = value; }
  public boolean isVariable(String name) { return values.containsKey(name); }
  public Value getValue(String name) { return values.get(name); }
  public Object getObject(String name) { return values.get(name).object; }
  public double getDouble(String name) { return ((Number) getObject(name)).doubleValue(); }
  public int getInt(String name) { return ((Number) getObject(name)).intValue(); }
  public String getString(String name) { return (String) getObject(name); }

  // A user change: writes the variable, then runs its listeners while the simulation is updated.
  public void variableChanged(String name, Object value) {
    setValue(name, value);
    if (updateSimulation) for (String method : listeners.getOrDefault(name, List.of())) invoke(method);
  }

  // Runs a method string: target.method(), method() on the default target, or method("text").
  public Object invoke(String method) {
    int open = method.indexOf('('), dot = method.lastIndexOf('.', open);
    Object target = getTarget(dot < 0 ? null : method.substring(0, dot));
    String name = method.substring(dot + 1, open).trim(), arg = method.substring(open + 1, method.lastIndexOf(')')).trim();
    Object[] args = arg.isEmpty() ? new Object[0] : new Object[] { arg.replace("\"", "") };
    try {
      for (java.lang.reflect.Method m : target.getClass().getMethods())
        if (m.getName().equals(name) && m.getParameterCount() == args.length) return m.invoke(target, args);
      throw new NoSuchMethodException(method);
    } catch (java.lang.reflect.InvocationTargetException exc) {
      throw new RuntimeException(exc.getCause());
    } catch (ReflectiveOperationException exc) {
      throw new RuntimeException(exc);
    }
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public void initialize() { }

  protected void propagateValues() { }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  // The right-click menu of each drawing panel: the simulation's description pages, by title, as they are when it opens.
  public void addElementsMenuEntries() {
    // This stub's menu offers only the description pages; the EJS drawing-panel menu also has
    // entries of its own, such as element options and snapshots.
    org.colos.ejs.library.Simulation simulation = (org.colos.ejs.library.Simulation) defaultTarget;
    javax.swing.JPopupMenu menu = new javax.swing.JPopupMenu();
    menu.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
      public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent e) {
        menu.removeAll();
        for (String title : simulation.getDescriptionPages()) menu.add(title).addActionListener(a -> simulation.showDescriptionPage(title));
      }
      public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent e) { }
      public void popupMenuCanceled(javax.swing.event.PopupMenuEvent e) { }
    });
    for (ControlElement element : elements.values())
      if (element.getObject() instanceof org.opensourcephysics.drawing2d.DrawingPanel2D)
        ((javax.swing.JComponent) element.getObject()).setComponentPopupMenu(menu);
  }
}
