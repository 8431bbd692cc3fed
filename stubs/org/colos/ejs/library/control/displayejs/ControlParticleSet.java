// Stand-in for the simulation runtime library: a set of particles, one for each index of its arrays.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlParticleSet extends ControlElement {
  protected final ElementSet set;

  public ControlParticleSet() { this(new ElementSet()); }

  protected ControlParticleSet(ElementSet set) { this.set = set; }

  @Override
  public Object getObject() { return set; }

  /** A position or size: an array gives each element its own. */
  protected Object coordinate(String name) { return value(name); }

  @Override
  protected void set(String name) {
    switch (name) {
      case "x": set.x = coordinate(name); break;
      case "y": set.y = coordinate(name); break;
      case "sizex": set.sizex = coordinate(name); break;
      case "sizey": set.sizey = coordinate(name); break;
      case "scalex": set.scalex = d(name); break;
      case "scaley": set.scaley = d(name); break;
      case "visible": set.visible = b(name); break;
      case "color": set.color = color(name); break;
      case "secondaryColor": set.secondaryColor = color(name); break;
      case "stroke": set.stroke = (float) d(name); break;
      default: super.set(name);
    }
  }

  /** Takes hold of the element at the pixel, if the set is enabled and shown: its index, or -1. */
  public int press(DrawingPanel2D panel, int px, int py) {
    int i = b("enabled") && set.visible ? set.hit(panel, px, py) : -1;
    if (i >= 0 && props.containsKey("elementnumber")) write("elementnumber", i);
    return i;
  }

  /** Moves element i to the world point. */
  public void drag(int i, double x, double y) {
    put("x", i, x);
    put("y", i, y);
  }

  /** Writes a copy of the linked array with its i-th number changed. */
  protected void put(String name, int i, double number) {
    Object value = value(name);
    if (!(value instanceof double[])) return;
    double[] array = ((double[]) value).clone();
    array[i] = number;
    write(name, array);
  }
}
