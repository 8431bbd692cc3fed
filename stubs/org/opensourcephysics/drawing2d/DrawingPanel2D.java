// Stand-in for the simulation runtime library: a panel that draws its elements in world coordinates.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  /** Something that draws itself on the panel. */
  public interface Drawable {
    void draw(DrawingPanel2D panel, Graphics2D g);
  }

  public final List<Drawable> drawables = new ArrayList<>();
  public double xmin = -1, xmax = 1, ymin = -1, ymax = 1;

  public DrawingPanel2D() { setBackground(Color.white); }

  public double xPix(double x) { return (x - xmin) * getWidth() / (xmax - xmin); }

  public double yPix(double y) { return (ymax - y) * getHeight() / (ymax - ymin); }

  public double xWorld(int px) { return xmin + px * (xmax - xmin) / getWidth(); }

  public double yWorld(int py) { return ymax - py * (ymax - ymin) / getHeight(); }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Drawable drawable : drawables) drawable.draw(this, g2);
  }
}
