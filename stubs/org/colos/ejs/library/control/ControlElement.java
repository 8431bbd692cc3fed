// Stand-in for the simulation runtime library: an element of a view, set through named properties.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.swing.AbstractButton;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;

public abstract class ControlElement {
  protected EjsControl control;
  protected final Map<String, String> props = new LinkedHashMap<>();

  /** The Swing component or drawable that the element shows. */
  public abstract Object getObject();

  public ControlElement setProperty(String name, String value) {
    props.put(name, value);
    set(name);
    return this;
  }

  /** Gives the object each property that is linked to the table or computed. */
  public void update() {
    for (String name : props.keySet()) if (control.isLinked(props.get(name))) set(name);
  }

  public void reset() { }

  /** Hands the property's current value to the object. */
  protected void set(String name) {
    Object object = getObject();
    Container pane = object instanceof JFrame ? ((JFrame) object).getContentPane() : object instanceof Container ? (Container) object : null;
    switch (name) {
      case "parent": control.getElement(props.get(name)).add(this); break;
      case "layout": pane.setLayout(layout(pane, s(name))); break;
      case "background": pane.setBackground(color(name)); break;
      case "enabled": if (object instanceof Component) ((Component) object).setEnabled(b(name)); break;
      case "text": if (object instanceof JLabel) ((JLabel) object).setText(s(name)); else ((AbstractButton) object).setText(s(name)); break;
      default:
    }
  }

  /** Places a child element's object in this one's. */
  protected void add(ControlElement child) {
    String position = child.props.get("position");
    ((Container) getObject()).add((Component) child.getObject(),
        position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
  }

  private static LayoutManager layout(Container pane, String layout) {
    if (layout.equals("hbox")) return new BoxLayout(pane, BoxLayout.X_AXIS);
    if (!layout.startsWith("grid:")) return new BorderLayout();
    String[] g = layout.substring(5).split(",");
    return new GridLayout(Integer.parseInt(g[0]), Integer.parseInt(g[1]), Integer.parseInt(g[2]), Integer.parseInt(g[3]));
  }

  protected Object value(String name) { return control.resolve(props.get(name)); }

  /** A number, or 0 where the value holds none. */
  protected double d(String name) {
    Object value = value(name);
    return value instanceof Number ? ((Number) value).doubleValue() : 0;
  }

  protected boolean b(String name) {
    Object value = value(name);
    return Boolean.TRUE.equals(value) || "true".equals(value);
  }

  protected String s(String name) { return String.valueOf(value(name)); }

  protected Color color(String name) {
    try {
      return (Color) Color.class.getField(s(name)).get(null);
    } catch (ReflectiveOperationException e) {
      return Color.black;
    }
  }

  /** Two whole numbers, such as "10,139", quoted or not. */
  protected int[] pair(String name) {
    String[] v = s(name).replace("\"", "").split(",");
    return new int[] { Integer.parseInt(v[0].trim()), Integer.parseInt(v[1].trim()) };
  }

  /** Stores what the user gave the property in the value that it is linked to. */
  protected void write(String name, Object value) { control.userSet(EjsControl.name(props.get(name)), value); }

  /** Runs the action that the property names, if any, then the element's second action. */
  protected void fire(String action) {
    if (action != null && props.containsKey(action)) control.invoke(props.get(action));
    if (props.containsKey("_ejs_SecondAction_")) control.invoke(props.get("_ejs_SecondAction_"));
  }
}
