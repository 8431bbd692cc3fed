// Stand-in for the simulation runtime library: the base of an applet that runs a simulation in a page.
package org.colos.ejs.library;

import java.awt.Frame;
import javax.swing.JApplet;
import javax.swing.SwingUtilities;
import org.colos.ejs.library.control.swing.ControlFrame;

public abstract class LauncherApplet extends JApplet {
  protected Model _model;
  protected Simulation _simulation;
  protected View _view;

  /** The Frame that the applet sits in, or null. */
  public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this); }

  /** Moves the content of the model's window into the applet; the window stays hidden from then on. */
  public void captureWindow(Model model, String windowName) {
    ((ControlFrame) model.getView().getElement(windowName)).capture(this);
  }

  public abstract void _reset();

  public abstract void _initialize();
}
