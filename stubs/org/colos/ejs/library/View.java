// Stand-in for the simulation runtime library: what a Simulation asks of its view.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String name);

  void reset();

  void update();
}
