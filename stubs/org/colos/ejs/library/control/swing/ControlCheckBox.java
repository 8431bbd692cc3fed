// Stand-in for the simulation runtime library: a check box linked to a boolean value.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;
import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(e -> {
      write("variable", box.isSelected());
      fire("action");
    });
  }

  @Override
  public Object getObject() { return box; }

  @Override
  protected void set(String name) {
    if (name.equals("variable")) box.setSelected(b(name));
    else super.set(name);
  }
}
