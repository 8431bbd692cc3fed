// Stand-in for the simulation runtime library: a button that runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;
import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() { button.addActionListener(e -> fire("action")); }

  @Override
  public Object getObject() { return button; }
}
