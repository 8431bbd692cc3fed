package users.ntnu.fkh.sharpellipsecharge_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * The model: charges inside an elliptic conductor, a long cylinder seen end-on, push each other to
 * its surface and crowd where it is sharpest. Its variables are public fields that the view reads
 * and writes by name.
 */
public class sharpellipsecharge extends Model {

  public sharpellipsechargeSimulation _simulation=null;
  public sharpellipsechargeView _view=null;
  private LauncherApplet _applet=null;

  // The conductor: half-width a, half-height b, their squares a2, b2; the drawing's bounds
  public double range, ratio, a, b, a2, b2, xmin, xmax, ymin, ymax, xmax2, ymax2;
  // The charges: n of them, of mass m and diameter size, at x, y with velocity vx, vy and force fx, fy
  public int n, id, ni, npt;
  public double[] x, y, vx, vy, fx, fy, NX, NY, FA, FB;
  public double t, dt, size, size22, stroke, mx, my, r2, m, k, c, sign, nx, ny, cst, ml, vn, damp;
  // The arrows' scales and the texts of the controls
  public double vcst, fcst, fc;
  public boolean showv, showf, showt;
  public String l_play, l_pause, l_reset, l_init, label, l_step, l_show, l_v, l_f, l_trace;

  public static void main(String[] _args) {
    ResourceLoader.addSearchPath("users/ntnu/fkh/");
    new sharpellipsecharge(null, null, null, null, _args, true);
  }

  public sharpellipsecharge(String _mainWindow, java.awt.Frame _frame, java.net.URL _codebase, LauncherApplet _anApplet, String[] _args, boolean _fullSimulation) {
    _applet = _anApplet;
    new sharpellipsechargeSimulation(this, _mainWindow, _frame, _codebase, _fullSimulation);
  }

  public sharpellipsechargeSimulation getSimulation() { return _simulation; }
  public sharpellipsechargeView getView() { return _view; }
  public boolean _isApplet() { return _applet != null; }
  public LauncherApplet _getApplet() { return _applet; }
  public void _reset() { _simulation.reset(); }
  public void _initialize() { _simulation.initialize(); }
  public void _onExit() { _simulation.pause(); }

  /** Every variable back to its starting value, then the initialization. */
  public void reset() {
    range = 1.2; ratio = 1.9; a = 1; b = 0.5; xmax2 = 0; ymax2 = 0;
    n = 20; id = 0; ni = 0; npt = 0;
    x = new double[n]; y = new double[n]; vx = new double[n]; vy = new double[n]; fx = new double[n]; fy = new double[n];
    NX = new double[n]; NY = new double[n]; FA = new double[n]; FB = new double[n];
    t = 0; dt = 0.04; size = 0.06; size22 = 0; stroke = 2; mx = 0; my = 0; r2 = 0;
    m = 1; k = 0.1; c = 1; sign = 1; nx = 0; ny = 0; cst = 1; ml = 1; vn = 0; damp = 0.03;
    vcst = 0.3; fcst = 0.1; fc = 1;
    showv = false; showf = false; showt = false;
    l_play = "Play"; l_pause = "Pause"; l_reset = "Reset"; l_init = "Initialize"; label = l_pause;
    l_step = "Step"; l_show = "Show:"; l_v = "V"; l_f = "F"; l_trace = "Trace";
    initialize();
  }

  /** The charges at rest at random points inside the conductor. */
  public void initialize() {
    xmax = range * ratio; xmin = -xmax; ymax = range; ymin = -ymax;
    for (int i = 0; i < n; i++) {
      do {
        x[i] = a * (2 * Math.random() - 1);
        y[i] = b * (2 * Math.random() - 1);
      } while (x[i] * x[i] / (a * a) + y[i] * y[i] / (b * b) >= 1);
      vx[i] = 0; vy[i] = 0;
    }
    t = 0;
    constrain();
  }

  /** One step of dt: the forces change the velocities, which are damped and move the charges. */
  public void step() {
    for (int i = 0; i < n; i++) {
      vx[i] = (vx[i] + fx[i] / m * dt) * (1 - damp);
      vy[i] = (vy[i] + fy[i] / m * dt) * (1 - damp);
      x[i] += vx[i] * dt;
      y[i] += vy[i] * dt;
    }
    t += dt;
    constrain();
  }

  public void update() { label = _simulation.isPlaying() ? l_pause : l_play; }

  /**
   * Puts each charge that is outside back on the surface, with no outward velocity, then computes
   * the forces: each pair of line charges pushes apart with k/r, r² no less than size².
   */
  private void constrain() {
    a2 = a * a; b2 = b * b;
    for (int i = 0; i < n; i++) {
      double q = x[i] * x[i] / a2 + y[i] * y[i] / b2;
      if (q <= 1 + 1e-9) continue;
      // Back along the normal where that line meets the surface, else towards the centre
      normal(i);
      double p = nx * nx / a2 + ny * ny / b2, s = x[i] * nx / a2 + y[i] * ny / b2, d = s * s - p * (q - 1);
      if (d >= 0) { x[i] -= (s - Math.sqrt(d)) / p * nx; y[i] -= (s - Math.sqrt(d)) / p * ny; }
      else { x[i] /= Math.sqrt(q); y[i] /= Math.sqrt(q); }
      normal(i);
      vn = vx[i] * nx + vy[i] * ny;
      if (vn > 0) { vx[i] -= vn * nx; vy[i] -= vn * ny; }
    }
    for (int i = 0; i < n; i++) {
      fx[i] = 0; fy[i] = 0;
      for (int j = 0; j < n; j++) {
        if (j == i) continue;
        double dx = x[i] - x[j], dy = y[i] - y[j];
        r2 = Math.max(dx * dx + dy * dy, size * size);
        fx[i] += k * dx / r2; fy[i] += k * dy / r2;
      }
    }
  }

  /** The outward unit normal of the ellipse through charge i, in nx, ny. */
  private void normal(int i) {
    nx = x[i] / a2; ny = y[i] / b2;
    double l = Math.hypot(nx, ny);
    nx /= l; ny /= l;
  }

  public void _method_for_reset_action() { _simulation.reset(); }
  public void _method_for_initialize_action() { _simulation.initialize(); }
  public void _method_for_playpause_action() { if (_simulation.isPlaying()) _simulation.pause(); else _simulation.play(); }
  public double _method_for_DrawingPanel_minimumX() { return xmin; }
  public double _method_for_DrawingPanel_maximumX() { return xmax; }
  public double _method_for_DrawingPanel_minimumY() { return ymin; }
  public double _method_for_DrawingPanel_maximumY() { return ymax; }
  public void _method_for_DrawingPanel_action() { constrain(); }
  public double _method_for_base_sizex() { return 2 * a; }
  public double _method_for_base_sizey() { return 2 * b; }
  public boolean _method_for_ParticleSet_visible() { return true; }
  public boolean _method_for_ArrowSetV_visible() { return showv; }
  public void _method_for_Sliderb_dragaction() { constrain(); }
  public void _method_for_Sliderb_action() { constrain(); }

} // End of class
