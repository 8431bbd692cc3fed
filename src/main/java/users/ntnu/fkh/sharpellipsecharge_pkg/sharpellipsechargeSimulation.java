/*
 * Builds the run loop for the sharpellipsecharge model. The constructor links the model, view and
 * simulation to each other, then sets 25 frames per second with one step per display. It reports a
 * single window, "Frame", as both the window list and the main window, and applies a translated
 * title and size to that frame when the locale is set.
 */
package users.ntnu.fkh.sharpellipsecharge_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

class sharpellipsechargeSimulation extends Simulation {

  static { ToolForData.setTool(new ToolForDataFull()); }
  
  public sharpellipsechargeSimulation(sharpellipsecharge _model, String _view, Frame _frame, URL _codebase, boolean _fullSimulation) {
    super();
    translatorUtil = new TranslatorUtilClass(this); // For translation purposes
    videoUtil = new VideoUtilClass();               // For video tracks
    // EJS mode is on only when the osp_ejs system property is exactly "true"; any exception while
    // reading it turns the mode off.
    try { setUnderEjs("true".equals(java.lang.System.getProperty("osp_ejs"))); } catch (Exception _err) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    // The model's _simulation field is set before its view is built, and the new view is stored on
    // the model as well as here.
    _model._simulation = this;
    setView( _model._view = new sharpellipsechargeView (this, _view, _frame) );
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"Frame");
    setFPS(25);
    setStepsPerDisplay(1);
    // A full simulation turns autoplay on before reset; otherwise reset runs first.
    if(_fullSimulation) { setAutoplay(true); reset(); }
    else { reset(); setAutoplay(true); }
    addDescriptionPage("Intro Page","sharpellipsecharge_Intro 1.html",563,382);
  }

  @Override
  public ArrayList getWindowsList() {
    ArrayList<String> list = new ArrayList<String> ();
    list.add("Frame");
    return list;
  } 
  
  @Override
  public String getMainWindow() { return "Frame"; }  

@Override
  protected void setViewLocale() {
    getView().getElement("Frame").setProperty("title",translateString("View.Frame.title",          "Frame"))
                                 .setProperty("size", translateString("View.Frame.size", "\"617,342\""));
    getView().getElement("Panel");
    getView().getElement("Panel4");
    getView().getElement("Label");
    getView().getElement("V");
    getView().getElement("F");
    getView().getElement("Panel3");
    getView().getElement("reset");
    getView().getElement("initialize");
    getView().getElement("playpause");
    getView().getElement("DrawingPanel");
    getView().getElement("base");
    getView().getElement("ParticleSet");
    getView().getElement("ArrowSetV");
    getView().getElement("ArrowSetF");
    getView().getElement("Sliderb");
    super.setViewLocale();
  }

} // End of class
