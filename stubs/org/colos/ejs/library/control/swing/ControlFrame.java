// Stand-in for the simulation runtime library: a window of a view.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;
import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean waiting, captured;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        fire("onExit");
        if (b("exit")) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected void set(String name) {
    switch (name) {
      case "title": frame.setTitle(s(name)); break;
      case "location": int[] l = pair(name); frame.setLocation(l[0], l[1]); break;
      case "size": int[] s = pair(name); frame.setSize(s[0], s[1]); break;
      case "waitForReset": waiting = b(name); break;
      case "visible": frame.setVisible(b(name) && !waiting && !captured); break;
      default: super.set(name);
    }
  }

  /** A window that waits for the first reset is shown then, if it is to be visible. */
  @Override
  public void reset() {
    waiting = false;
    set("visible");
  }

  /** Moves the window's content into the host, such as an applet; the window stays hidden. */
  public void capture(RootPaneContainer host) {
    captured = true;
    frame.setVisible(false);
    host.setContentPane(frame.getContentPane());
    frame.setContentPane(new JPanel());
  }
}
