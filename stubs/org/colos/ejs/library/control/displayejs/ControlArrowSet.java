// Stand-in for the simulation runtime library: a set of arrows, one for each index of its arrays.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.ElementSet;

public class ControlArrowSet extends ControlParticleSet {
  public ControlArrowSet() { set.arrows = true; }

  /** Sets the size of arrow i so that its head is at the world point. */
  @Override
  public void drag(int i, double x, double y) {
    put("sizex", i, (x - ElementSet.at(set.x, i)) / set.scalex);
    put("sizey", i, (y - ElementSet.at(set.y, i)) / set.scaley);
  }
}
