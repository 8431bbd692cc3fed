// Stand-in for the simulation runtime library: a view's table of named values and its elements.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import org.colos.ejs.library.Simulation;

public abstract class EjsControl {
  private final Simulation simulation;
  private final Map<String, Object> targets = new HashMap<>(), table = new HashMap<>();
  private final Map<String, String> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;

  public EjsControl(Simulation simulation, String windowName, Frame frame) { this.simulation = simulation; }

  /** Copies the named value of the table to the model. */
  public abstract void read(String name);

  /** Copies the model's values to the table. */
  public abstract void propagateValues();

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** No element here keeps anything of its own, such as a trace, to clear. */
  public void initialize() { }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** Resources are found through the search paths instead. */
  public void setUserCodebase(URL codebase) { }

  public void addListener(String name, String action) { listeners.put(name, action); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public void setValue(String name, Object value) { table.put(name, value); }

  public Value getValue(String name) { return new Value(table.get(name)); }

  public double getDouble(String name) { return ((Number) table.get(name)).doubleValue(); }

  public int getInt(String name) { return ((Number) table.get(name)).intValue(); }

  public boolean getBoolean(String name) { return (Boolean) table.get(name); }

  public String getString(String name) { return (String) table.get(name); }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /** Takes the model's values, then gives them to every element. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void apply(String name) { read(name); }

  /** Gives the main window a right-click menu with an entry for each description page. */
  public void addElementsMenuEntries() {
    JPopupMenu menu = new JPopupMenu() {
      @Override
      public void show(Component invoker, int x, int y) {
        removeAll();
        simulation.getDescriptionPages().forEach((title, page) -> add(title).addActionListener(e -> page.run()));
        super.show(invoker, x, y);
      }
    };
    JFrame main = (JFrame) getElement(simulation.getMainWindow()).getObject();
    ((JComponent) main.getContentPane()).setComponentPopupMenu(menu);
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof JComponent) ((JComponent) element.getObject()).setInheritsPopupMenu(true);
    }
  }

  /** Stores a value that the user changed through an element, and runs the name's listener. */
  void userSet(String name, Object value) {
    table.put(name, value);
    if (updateSimulation && listeners.containsKey(name)) invoke(listeners.get(name));
  }

  static String name(String value) {
    return value.length() > 1 && value.startsWith("%") && value.endsWith("%") ? value.substring(1, value.length() - 1) : value;
  }

  boolean isLinked(String value) { return value != null && (value.startsWith("%") || table.containsKey(value)); }

  /** A property's value: a value of the table, what a target's method returns, a number or the text itself. */
  Object resolve(String value) {
    if (value == null) return null;
    String name = name(value);
    if (table.containsKey(name)) return table.get(name);
    if (name.endsWith(")")) return invoke(name);
    try {
      return Double.valueOf(name);
    } catch (NumberFormatException e) {
      return name;
    }
  }

  /** Runs target.method() or method("text"); with no target, apply is this control's and the rest the simulation's. */
  Object invoke(String action) {
    int open = action.indexOf('('), dot = action.lastIndexOf('.', open);
    String method = action.substring(dot + 1, open);
    String argument = action.substring(open + 1, action.lastIndexOf(')')).replace("\"", "");
    Object target = dot >= 0 ? targets.get(action.substring(0, dot)) : method.equals("apply") ? this : simulation;
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      return target.getClass().getMethod(method, String.class).invoke(target, argument);
    } catch (InvocationTargetException e) {
      throw new IllegalStateException(action, e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(action, e);
    }
  }

  /** A value of the table. */
  public static class Value {
    private final Object object;

    Value(Object object) { this.object = object; }

    public Object getObject() { return object; }
  }
}
