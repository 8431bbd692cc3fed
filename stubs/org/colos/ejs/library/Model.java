// Stand-in for the simulation runtime library: the base of a model that a Simulation runs.
package org.colos.ejs.library;

public abstract class Model {
  public abstract Simulation getSimulation();

  public abstract View getView();

  /** Gives every variable its starting value, then runs the initialization. */
  public abstract void reset();

  public abstract void initialize();

  /** Advances the model one step. */
  public abstract void step();

  /** Computes what depends on the state, before the view shows it. */
  public abstract void update();
}
