// Stand-in for the simulation runtime library: a single particle, drawn as a set of one.
package org.opensourcephysics.displayejs;

public class InteractiveParticle extends ElementSet { }
