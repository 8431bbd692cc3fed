// Stand-in for the simulation runtime library: particles or arrows, one for each index of their arrays.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ElementSet implements DrawingPanel2D.Drawable {
  /** Positions and sizes: a double[] gives each element its own, a number gives all the same. */
  public Object x, y, sizex, sizey;
  public double scalex = 1, scaley = 1;
  public boolean arrows, visible = true;
  public Color color = Color.blue, secondaryColor;
  public float stroke = 1;

  public static double at(Object value, int i) {
    if (value instanceof double[]) return i < ((double[]) value).length ? ((double[]) value)[i] : 0;
    return value instanceof Number ? ((Number) value).doubleValue() : 0;
  }

  public int size() { return x instanceof double[] ? ((double[]) x).length : 1; }

  /** Element i in pixels: its point, the head of its arrow, its width and height. */
  private double[] pixels(DrawingPanel2D panel, int i) {
    double x0 = at(x, i), y0 = at(y, i), w = at(sizex, i), h = at(sizey, i);
    return new double[] { panel.xPix(x0), panel.yPix(y0), panel.xPix(x0 + w * scalex), panel.yPix(y0 + h * scaley),
        Math.abs(panel.xPix(w) - panel.xPix(0)), Math.abs(panel.yPix(h) - panel.yPix(0)) };
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    g.setStroke(new BasicStroke(stroke));
    for (int i = 0; i < size(); i++) {
      double[] p = pixels(panel, i);
      g.setColor(color);
      if (!arrows) {
        Ellipse2D shape = new Ellipse2D.Double(p[0] - p[4] / 2, p[1] - p[5] / 2, p[4], p[5]);
        g.fill(shape);
        if (secondaryColor != null) {
          g.setColor(secondaryColor);
          g.draw(shape);
        }
      } else {
        g.draw(new Line2D.Double(p[0], p[1], p[2], p[3]));
        double angle = Math.atan2(p[3] - p[1], p[2] - p[0]), head = Math.min(8, Math.hypot(p[2] - p[0], p[3] - p[1]) / 2);
        for (int side = -1; side <= 1; side += 2) {
          g.draw(new Line2D.Double(p[2], p[3], p[2] - head * Math.cos(angle + side * 0.4), p[3] - head * Math.sin(angle + side * 0.4)));
        }
      }
    }
  }

  /** The last element whose handle, a particle's body or an arrow's head, is at the pixel; or -1. */
  public int hit(DrawingPanel2D panel, int px, int py) {
    for (int i = size() - 1; i >= 0; i--) {
      double[] p = pixels(panel, i);
      double reach = arrows ? 6 : Math.max(6, p[4] / 2);
      if (Math.hypot(px - p[arrows ? 2 : 0], py - p[arrows ? 3 : 1]) <= reach) return i;
    }
    return -1;
  }
}
