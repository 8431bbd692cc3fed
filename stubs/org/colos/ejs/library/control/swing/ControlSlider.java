// Stand-in for the simulation runtime library: a slider linked to a number between a minimum and a maximum.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;
import javax.swing.SwingConstants;
import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private static final int STEPS = 1000;
  private final JSlider slider = new JSlider(0, STEPS, 0);
  private boolean setting;

  public ControlSlider() {
    slider.addChangeListener(e -> {
      if (setting) return;
      write("variable", d("minimum") + slider.getValue() * (d("maximum") - d("minimum")) / STEPS);
      fire(slider.getValueIsAdjusting() ? "dragaction" : "action");
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void set(String name) {
    switch (name) {
      case "orientation":
        slider.setOrientation(s(name).equals("VERTICAL") ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
        break;
      case "variable": case "minimum": case "maximum":
        setting = true;
        slider.setValue((int) Math.round((d("variable") - d("minimum")) / (d("maximum") - d("minimum")) * STEPS));
        setting = false;
        break;
      default: super.set(name);
    }
  }
}
