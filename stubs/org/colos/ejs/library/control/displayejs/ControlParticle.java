// Stand-in for the simulation runtime library: a single particle.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlParticleSet {
  public ControlParticle() { super(new InteractiveParticle()); }

  /** A single particle takes numbers only: a value that holds none reads 0. */
  @Override
  protected Object coordinate(String name) { return d(name); }
}
