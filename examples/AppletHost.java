/*
 * Runs the sharpellipsecharge applet as a desktop program. It creates the applet and gives it a
 * stub whose document base and code base are both the compiled classes directory. It places the
 * applet in a 617 by 342 window and calls init, then start, then shows the window. Closing the
 * window stops and destroys the applet, then ends the process.
 */
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.nio.file.Path;
import javax.swing.JFrame;
import users.ntnu.fkh.sharpellipsecharge_pkg.sharpellipsechargeApplet;

/** Plays the browser's part for the applet: a window to sit in, a code base, and its life cycle. */
public class AppletHost {
  public static void main(String[] args) throws Exception {
    URL codebase = Path.of("target/classes/").toUri().toURL();
    sharpellipsechargeApplet applet = new sharpellipsechargeApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codebase; }
      public URL getCodeBase() { return codebase; }
      // Every parameter name gets null, so the applet reads no page parameters.
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    JFrame window = new JFrame("sharpellipsecharge applet");
    window.add(applet);
    window.setSize(617, 342);
    window.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        applet.stop();
        applet.destroy();
        System.exit(0);
      }
    });
    applet.init();
    applet.start();
    window.setVisible(true);
  }
}
