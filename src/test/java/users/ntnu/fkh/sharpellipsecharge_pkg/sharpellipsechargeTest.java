/*
 * Drives the simulation through its window's buttons, slider, check boxes and mouse, then checks
 * the model's public fields. Each test calls started, which builds the model on the Swing event
 * thread the way main does, keeps its view, and runs the test body on that thread too. Most tests
 * call pause first, so the timer cannot step the model between an action and its checks, and then
 * advance the model by hand with steps. close pauses the simulation and disposes every window,
 * including any page a test opened.
 */
package users.ntnu.fkh.sharpellipsecharge_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.tools.ResourceLoader;

/** Each job of the program, through its window's own elements, on the event thread. */
class sharpellipsechargeTest {
  private sharpellipsecharge model;
  private sharpellipsechargeView view;

  /** Starts the program as main does, and runs the job on the event thread. */
  private void started(Runnable job) throws Exception {
    ResourceLoader.addSearchPath("users/ntnu/fkh/");
    on(() -> {
      model = new sharpellipsecharge(null, null, null, null, new String[0], true);
      view = model._view;
    });
    on(job);
  }

  /**
   * invokeAndWait wraps anything the job throws in an InvocationTargetException. An Error cause,
   * such as a failed assertion, is rethrown by itself so the test reports the assertion and not
   * the wrapper.
   */
  private static void on(Runnable job) throws Exception {
    try {
      SwingUtilities.invokeAndWait(job);
    } catch (InvocationTargetException e) {
      if (e.getCause() instanceof Error) throw (Error) e.getCause();
      throw e;
    }
  }

  @AfterEach
  void close() throws Exception {
    on(() -> {
      model._onExit();
      for (Window window : Window.getWindows()) window.dispose();
    });
  }

  /**
   * Clicks only while playing, because a click on a paused simulation would start it again.
   */
  private void pause() { if (model._simulation.isPlaying()) view.playpause.doClick(); }

  /**
   * Treats the slider as running linearly from b = 0.1 at 0 to b = 1 at its maximum; b = 0.3 gives
   * round(0.2 / 0.9 × maximum), about 22 percent of the range.
   */
  private void slide(double b) { view.Sliderb.setValue((int) Math.round((b - 0.1) / 0.9 * view.Sliderb.getMaximum())); }

  private void steps(int count) { for (int i = 0; i < count; i++) model.step(); }

  /**
   * x²/a² + y²/b², which is 1 on the conductor's surface and below 1 inside; with b = 0.5 the
   * point (0, 0.5) gives exactly 1.
   */
  private double q(int i) { return model.x[i] * model.x[i] / (model.a * model.a) + model.y[i] * model.y[i] / (model.b * model.b); }

  /**
   * Turns world coordinates into the panel's pixels, rounded, and hands a left-button event
   * straight to the panel.
   */
  private void mouse(int id, double x, double y) {
    Component panel = view.DrawingPanel;
    panel.dispatchEvent(new MouseEvent(panel, id, 0, InputEvent.BUTTON1_DOWN_MASK,
        (int) Math.round(view.DrawingPanel.xPix(x)), (int) Math.round(view.DrawingPanel.yPix(y)), 1, false, MouseEvent.BUTTON1));
  }

  private void drag(double fromX, double fromY, double toX, double toY) {
    mouse(MouseEvent.MOUSE_PRESSED, fromX, fromY);
    mouse(MouseEvent.MOUSE_DRAGGED, toX, toY);
    mouse(MouseEvent.MOUSE_RELEASED, toX, toY);
  }

  /** The force on charge i from the others: k (ri - rj) / r², r² no less than size². */
  private void assertForceIsCurrent(int i) {
    double fx = 0, fy = 0;
    for (int j = 0; j < model.n; j++) {
      // dx is computed for j == i too, but only other charges are added, with the same size² floor
      // that constrain uses.
      double dx = model.x[i] - model.x[j], dy = model.y[i] - model.y[j], r2 = Math.max(dx * dx + dy * dy, model.size * model.size);
      if (j != i) { fx += model.k * dx / r2; fy += model.k * dy / r2; }
    }
    assertEquals(fx, model.fx[i], 1e-9);
    assertEquals(fy, model.fy[i], 1e-9);
  }

  @Test
  void startsPlayingWithChargesAtRestInsideTheConductor() throws Exception {
    started(() -> {
      JFrame frame = (JFrame) view.Frame;
      assertTrue(frame.isShowing());
      assertEquals("Frame", frame.getTitle());
      assertEquals(new Dimension(617, 342), frame.getSize());
      assertTrue(model._simulation.isPlaying());
      assertEquals(0.5, model.b);
      for (int i = 0; i < model.n; i++) {
        assertTrue(q(i) < 1);
        assertEquals(0, model.vx[i]);
        assertEquals(0, model.vy[i]);
      }
      // The forces are already filled in at the start because initialize ends by calling
      // constrain.
      assertForceIsCurrent(0);
    });
  }

  @Test
  void playPauseStopsAndResumesAndShowsWhatItWillDo() throws Exception {
    started(() -> {
      view.playpause.doClick();
      assertTrue(model._simulation.isPaused());
      assertEquals("Play", view.playpause.getText());
      view.playpause.doClick();
      assertTrue(model._simulation.isPlaying());
      assertEquals("Pause", view.playpause.getText());
    });
  }

  @Test
  void chargesSettleOnTheSurfaceAndCrowdAtTheSharpEnds() throws Exception {
    started(() -> {
      pause();
      // A thinner conductor (b = 0.3) sharpens its ends; 500 steps of dt 0.04, with damp taking 3
      // percent of the velocity each step, let the charges come to rest.
      slide(0.3);
      steps(500);
      double tips = 0, sides = Double.MAX_VALUE, speed = 0;
      for (int i = 0; i < model.n; i++) {
        assertEquals(1, q(i), 1e-6);
        speed = Math.max(speed, Math.hypot(model.vx[i], model.vy[i]));
        double nearest = Double.MAX_VALUE;
        for (int j = 0; j < model.n; j++) if (j != i) nearest = Math.min(nearest, Math.hypot(model.x[i] - model.x[j], model.y[i] - model.y[j]));
        // Tips are charges beyond |x| = 0.9 of a = 1, sides those within |x| < 0.4. The widest
        // nearest-neighbour gap at the tips must be under 0.6 of the narrowest gap on the sides.
        if (Math.abs(model.x[i]) > 0.9) tips = Math.max(tips, nearest);
        if (Math.abs(model.x[i]) < 0.4) sides = Math.min(sides, nearest);
      }
      assertTrue(speed < 0.05, "still moving at " + speed);
      assertTrue(tips < 0.6 * sides, tips + " apart at the tips, " + sides + " on the sides");
    });
  }

  @Test
  void resetStartsAgainFromTheStartingValues() throws Exception {
    started(() -> {
      pause();
      slide(0.3);
      steps(50);
      view.reset.doClick();
      assertEquals(0.5, model.b);
      assertEquals(0, model.t);
      assertTrue(model._simulation.isPlaying());
      for (int i = 0; i < model.n; i++) assertTrue(q(i) < 1);
    });
  }

  @Test
  void initializeStartsAgainInsideTheCurrentConductorAndStaysPaused() throws Exception {
    started(() -> {
      pause();
      slide(0.3);
      steps(50);
      // Simulation.initialize pauses and never plays, and leaves b at the slider's 0.3.
      view.initialize.doClick();
      assertEquals(0.3, model.b, 0.001);
      assertEquals(0, model.t);
      assertTrue(model._simulation.isPaused());
      for (int i = 0; i < model.n; i++) {
        assertTrue(q(i) < 1);
        assertEquals(0, Math.hypot(model.vx[i], model.vy[i]));
      }
    });
  }

  @Test
  void theSliderReshapesTheConductorAndPutsTheChargesOnIt() throws Exception {
    started(() -> {
      pause();
      steps(300);
      slide(0.2);
      assertEquals(0.2, model.b, 0.001);
      // The base shape's height follows 2b through _method_for_base_sizey.
      assertEquals(2 * model.b, ((ElementSet) view.base).sizey);
      for (int i = 0; i < model.n; i++) assertTrue(q(i) <= 1 + 1e-9);
      assertForceIsCurrent(0);
    });
  }

  @Test
  void aDraggedChargeComesBackOnTheSurfaceAndADraggedArrowSetsItsVelocity() throws Exception {
    started(() -> {
      pause();
      steps(300);
      view.V.doClick();
      double x = model.x[5], y = model.y[5];
      // Presses at the head of charge 5's velocity arrow (its position plus velocity times vcst)
      // and releases 0.3 to the right of the charge. ControlArrowSet.drag divides that offset by
      // the arrow scale, so vx should become 0.3 / vcst, within pixel rounding.
      drag(x + model.vx[5] * model.vcst, y + model.vy[5] * model.vcst, x + 0.3, y);
      assertEquals(5, model.id);
      assertEquals(0.3 / model.vcst, model.vx[5], 0.05 / model.vcst);
      assertEquals(0, model.vy[5], 0.05 / model.vcst);

      view.V.doClick();
      // (0.2, 1.0) lies outside the ellipse, since q = 0.04 + 4 = 4.04 with b = 0.5. The charge
      // must land back on the upper side of the surface, with its force recomputed.
      drag(model.x[3], model.y[3], 0.2, 1.0);
      assertEquals(3, model.id);
      assertEquals(1, q(3), 1e-9);
      assertTrue(model.y[3] > 0);
      assertForceIsCurrent(3);
    });
  }

  @Test
  void theCheckBoxesShowAndHideTheArrows() throws Exception {
    started(() -> {
      pause();
      ElementSet velocities = (ElementSet) view.ArrowSetV, forces = (ElementSet) view.ArrowSetF;
      assertFalse(velocities.visible || forces.visible);
      view.V.doClick();
      view.F.doClick();
      assertTrue(velocities.visible && forces.visible);
      // The force arrows hold the model's own fx array, not a copy.
      assertSame(model.fx, forces.sizex);
      view.V.doClick();
      assertFalse(velocities.visible);
    });
  }

  @Test
  void theDrawingHoldsTheConductorInTheProportionOfThePanel() throws Exception {
    started(() -> {
      assertTrue(model.xmax > model.a && model.ymax > 1 && model.xmin == -model.xmax && model.ymin == -model.ymax);
      double panel = view.DrawingPanel.getWidth() / (double) view.DrawingPanel.getHeight();
      // The world's width over height must match the panel's width over height within 5 percent,
      // so the ellipse is not stretched.
      assertEquals(panel, (model.xmax - model.xmin) / (model.ymax - model.ymin), 0.05 * panel);
    });
  }

  @Test
  void theIntroPageOpensFromTheRightClickMenu() throws Exception {
    // An array, so the lambda on the event thread can hand the pane back to the test thread.
    JEditorPane[] page = new JEditorPane[1];
    started(() -> {
      Component panel = view.DrawingPanel;
      // A right-button press marked as a popup trigger, followed by a click on the menu's first
      // entry, the intro page.
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK, 50, 50, 1, true, MouseEvent.BUTTON3));
      ((JMenuItem) ((JComponent) panel).getComponentPopupMenu().getComponent(0)).doClick();
      for (Window window : Window.getWindows()) {
        if (window instanceof JFrame && "Intro Page".equals(((JFrame) window).getTitle())) {
          page[0] = (JEditorPane) ((JScrollPane) ((JFrame) window).getContentPane().getComponent(0)).getViewport().getView();
        }
      }
    });
    assertNotNull(page[0]);
    // Polls off the event thread, up to 50 times 100 ms, because the page's text may arrive after
    // setPage returns.
    for (int i = 0; i < 50 && !page[0].getText().contains("crowd"); i++) Thread.sleep(100);
    assertTrue(page[0].getText().contains("crowd"));
  }

  @Test
  void aChargeOutsideIsPutOnTheSurfaceWithNoOutwardVelocity() throws Exception {
    started(() -> {
      pause();
      // q = 0.01 + 1.44 = 1.45, so the charge starts outside the surface and is moving outward
      // with vy = 2.
      model.x[0] = 0.1; model.y[0] = 0.6; model.vx[0] = 0.5; model.vy[0] = 2;
      model.step();
      assertEquals(1, q(0), 1e-9);
      // (x/a², y/b²) points along the outward normal, so the sign of the dot product alone shows
      // whether any outward velocity is left; the tangential part keeps vx nonzero.
      double nx = model.x[0] / (model.a * model.a), ny = model.y[0] / (model.b * model.b);
      assertTrue(model.vx[0] * nx + model.vy[0] * ny <= 1e-9);
      assertNotEquals(0, model.vx[0]);
    });
  }

  @Test
  void resetAndInitializeDoNothingWhileRunning() throws Exception {
    started(() -> { });
    // Lets the timer step the model for a while. The test then expects the reset and initialize
    // buttons to leave t and the playing state unchanged while it runs.
    Thread.sleep(300);
    on(() -> {
      double t = model.t;
      view.reset.doClick();
      view.initialize.doClick();
      assertEquals(t, model.t);
      assertTrue(model._simulation.isPlaying());
    });
  }
}
