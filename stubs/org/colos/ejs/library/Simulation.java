// Stand-in for the simulation runtime library: runs a model on a timer and keeps its view up to date.
package org.colos.ejs.library;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;
  private Model model;
  private View view;
  private boolean autoplay;
  private int stepsPerDisplay = 1;
  private final Map<String, Runnable> pages = new LinkedHashMap<>();
  // A Swing timer, so that the model is stepped on the event thread, like every change the user makes
  private final Timer timer = new Timer(40, e -> {
    for (int i = 0; i < stepsPerDisplay; i++) model.step();
    model.update();
    view.update();
  });

  public abstract ArrayList getWindowsList();

  public abstract String getMainWindow();

  /** No translations ship: the views keep their own texts. */
  protected void setViewLocale() { }

  public String translateString(String key, String text) { return text; }

  /** Nothing here runs differently inside the authoring tool. */
  public void setUnderEjs(boolean under) { }

  /** Resources are found through the search paths instead. */
  public void setCodebase(URL url) { }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() { return view; }

  public void setFPS(int fps) { timer.setDelay(1000 / fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean play) { autoplay = play; }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public void reset() {
    pause();
    model.reset();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    pause();
    model.initialize();
    view.update();
  }

  /** Shows what an action of the user did to the model. */
  public void updateAfterModelAction() {
    model.update();
    view.update();
  }

  /** Nothing here opens windows outside the page's applet. */
  public void initEmersion() { }

  /** Keeps a page that the main window's menu opens, found through the resource search paths. */
  public void addDescriptionPage(String title, String file, int width, int height) {
    pages.put(title, () -> {
      JEditorPane page = new JEditorPane();
      page.setEditable(false);
      try {
        page.setPage(ResourceLoader.getResource(file));
      } catch (IOException e) {
        page.setText(file + ": " + e.getMessage());
      }
      JFrame frame = new JFrame(title);
      frame.add(new JScrollPane(page));
      frame.setSize(width, height);
      frame.setVisible(true);
    });
  }

  public Map<String, Runnable> getDescriptionPages() { return pages; }
}
