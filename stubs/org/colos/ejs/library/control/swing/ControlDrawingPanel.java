// Stand-in for the simulation runtime library: a drawing panel whose elements the mouse can take hold of.
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();
  private final List<ControlParticleSet> children = new ArrayList<>();
  private ControlParticleSet held;
  private int index;

  public ControlDrawingPanel() {
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent e) {
        held = null;
        for (int k = children.size() - 1; k >= 0 && held == null; k--) {
          index = children.get(k).press(panel, e.getX(), e.getY());
          if (index >= 0) held = children.get(k);
        }
        point(e, null);
      }

      @Override
      public void mouseDragged(MouseEvent e) {
        if (held != null) held.drag(index, panel.xWorld(e.getX()), panel.yWorld(e.getY()));
        point(e, null);
      }

      @Override
      public void mouseReleased(MouseEvent e) {
        held = null;
        point(e, "action");
      }
    };
    panel.addMouseListener(mouse);
    panel.addMouseMotionListener(mouse);
  }

  /** Writes the mouse's world point to the values linked to x and y, then runs the action. */
  private void point(MouseEvent e, String action) {
    write("x", panel.xWorld(e.getX()));
    write("y", panel.yWorld(e.getY()));
    fire(action);
  }

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void add(ControlElement child) {
    // A child that is not a particle set fails this cast in this stub, whereas the library's
    // drawing panel also takes other kinds of drawing elements.
    children.add((ControlParticleSet) child);
    panel.drawables.add((DrawingPanel2D.Drawable) child.getObject());
  }

  @Override
  protected void set(String name) {
    switch (name) {
      case "minimumX": panel.xmin = d(name); break;
      case "maximumX": panel.xmax = d(name); break;
      case "minimumY": panel.ymin = d(name); break;
      case "maximumY": panel.ymax = d(name); break;
      default: super.set(name);
    }
  }

  @Override
  public void update() {
    super.update();
    panel.repaint();
  }
}
