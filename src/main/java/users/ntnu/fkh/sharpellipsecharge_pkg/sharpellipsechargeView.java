/*
 * Builds the window for a particle simulation and keeps named view variables in step with public
 * fields of the model in both directions. The constructor resets the model and builds every
 * element on the Swing event thread. It then registers one listener per variable name, and each of
 * those names is handled by read(String). read(String) copies one named control value into the
 * model. propagateValues() pushes every model field, plus the simulation's play and pause state,
 * out to the controls. createControl() creates the elements and ties their properties to those
 * variable names or to model methods, and reset() restores their fixed properties before handing
 * over to the superclass.
 */
package users.ntnu.fkh.sharpellipsecharge_pkg;

import org.colos.ejs.library.control.displayejs.ControlArrowSet;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;

/**
 * Couples an EjsControl, which owns the named elements and variables, with the View interface the
 * simulation drives; the name strings used here must match the model's field names exactly.
 */
class sharpellipsechargeView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {

  /**
   * A class for encapsulating the visual objects of the simulation
   */
  private sharpellipsechargeSimulation _simulation=null;
  /**
   * Set once in the constructor by casting the simulation's model; read(String) and
   * propagateValues() reach the model fields only through this reference.
   */
  private sharpellipsecharge _model=null;

  /**
   * Each public field holds the Swing or drawing object that createControl() gets back from
   * getObject(), so each stays null until createControl() has run.
   */
  public java.awt.Component Frame;
  public javax.swing.JPanel Panel;
  public javax.swing.JPanel Panel4;
  public javax.swing.JLabel Label;
  public javax.swing.JCheckBox V;
  public javax.swing.JCheckBox F;
  public javax.swing.JPanel Panel3;
  public javax.swing.JButton reset;
  public javax.swing.JButton initialize;
  public javax.swing.JButton playpause;
  public org.opensourcephysics.drawing2d.DrawingPanel2D DrawingPanel;
  public org.opensourcephysics.displayejs.InteractiveParticle base;
  public org.opensourcephysics.displayejs.ElementSet ParticleSet;
  public org.opensourcephysics.displayejs.ElementSet ArrowSetV;
  public org.opensourcephysics.displayejs.ElementSet ArrowSetF;
  public javax.swing.JSlider Sliderb;

  public 
	sharpellipsechargeView(sharpellipsechargeSimulation _simulation,
				String _string, 
				java.awt.Frame _frame) {
		// The superclass gets the simulation, a name string and an owner frame before any target
		// or element is added.
		super(_simulation, _string, _frame);
		this._simulation = _simulation;
		// The cast succeeds only if the simulation's model really is a sharpellipsecharge;
		// otherwise construction fails here with a ClassCastException.
		_model=(sharpellipsecharge)_simulation.getModel();
		//  Add the associated class references to the control and table

		this.addTarget("_simulation",_simulation);
		// These target names are what element properties refer to, such as "_model._onExit()" and
		// "_model._method_for_reset_action()", so they must be registered before createControl()
		// builds those elements.
		this.addTarget("_model",_model);
		// The model is reset before any element exists, so the first update() and the element
		// build both see its starting values.
		_model.reset();
		initialize();
		// Updates that would run the simulation stay switched off while the view is being
		// assembled, and they are switched back on once every element and menu entry exists.
		setUpdateSimulation(false);
		try {
			// The codebase comes from the jnlp.codebase system property; if that property is
			// missing or is not a valid URL, the exception is swallowed and no codebase is set.
			this.setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
		} catch(Exception exc) { }
		// This update() runs before any element exists, so it can only refresh the control's own
		// variables.
		update();
		// Swing elements must be created on the event dispatch thread. When the constructor runs
		// on that thread, createControl() is called directly; otherwise invokeAndWait blocks until
		// it finishes there. An interrupt, or an exception thrown inside createControl(), is
		// caught and ignored, and construction goes on.
		if (javax.swing.SwingUtilities.isEventDispatchThread()) { createControl(); }
		else try {  javax.swing.SwingUtilities.invokeAndWait(new Runnable() { 
				public void run() { createControl(); } 
		}); }	catch(java.lang.reflect.InvocationTargetException exc) {} 
		catch(InterruptedException  exc) { }
		addElementsMenuEntries();
		// A second update() once the elements exist, so each element receives its first values
		// from the model.
		update();
		// Simulation updates are enabled only after the elements and menu entries exist, so no
		// update can reach a half-built view.
		setUpdateSimulation(true);
		// One listener per model variable, and the names in this list match the cases in
		// read(String) one for one. Each listener's action applies only that variable's name, so a
		// variable that is added to the model needs a line here, a case in read(String) and a line
		// in propagateValues().
		this.addListener("range","apply(\"range\")");
		this.addListener("a","apply(\"a\")");
		this.addListener("b","apply(\"b\")");
		this.addListener("a2","apply(\"a2\")");
		this.addListener("b2","apply(\"b2\")");
		this.addListener("xmin","apply(\"xmin\")");
		this.addListener("xmax","apply(\"xmax\")");
		this.addListener("ymin","apply(\"ymin\")");
		this.addListener("ymax","apply(\"ymax\")");
		this.addListener("xmax2","apply(\"xmax2\")");
		this.addListener("ymax2","apply(\"ymax2\")");
		this.addListener("t","apply(\"t\")");
		this.addListener("dt","apply(\"dt\")");
		this.addListener("size","apply(\"size\")");
		this.addListener("size22","apply(\"size22\")");
		this.addListener("stroke","apply(\"stroke\")");
		this.addListener("mx","apply(\"mx\")");
		this.addListener("my","apply(\"my\")");
		this.addListener("r2","apply(\"r2\")");
		this.addListener("n","apply(\"n\")");
		this.addListener("id","apply(\"id\")");
		this.addListener("x","apply(\"x\")");
		this.addListener("y","apply(\"y\")");
		this.addListener("vx","apply(\"vx\")");
		this.addListener("vy","apply(\"vy\")");
		this.addListener("fx","apply(\"fx\")");
		this.addListener("fy","apply(\"fy\")");
		this.addListener("m","apply(\"m\")");
		this.addListener("k","apply(\"k\")");
		this.addListener("c","apply(\"c\")");
		this.addListener("sign","apply(\"sign\")");
		this.addListener("nx","apply(\"nx\")");
		this.addListener("ny","apply(\"ny\")");
		this.addListener("ni","apply(\"ni\")");
		this.addListener("cst","apply(\"cst\")");
		this.addListener("ml","apply(\"ml\")");
		this.addListener("vn","apply(\"vn\")");
		this.addListener("ratio","apply(\"ratio\")");
		this.addListener("damp","apply(\"damp\")");
		this.addListener("l_play","apply(\"l_play\")");
		this.addListener("l_pause","apply(\"l_pause\")");
		this.addListener("l_reset","apply(\"l_reset\")");
		this.addListener("l_init","apply(\"l_init\")");
		this.addListener("label","apply(\"label\")");
		this.addListener("l_step","apply(\"l_step\")");
		this.addListener("l_show","apply(\"l_show\")");
		this.addListener("l_v","apply(\"l_v\")");
		this.addListener("l_f","apply(\"l_f\")");
		this.addListener("l_trace","apply(\"l_trace\")");
		this.addListener("NX","apply(\"NX\")");
		this.addListener("NY","apply(\"NY\")");
		this.addListener("FA","apply(\"FA\")");
		this.addListener("FB","apply(\"FB\")");
		this.addListener("vcst","apply(\"vcst\")");
		this.addListener("fcst","apply(\"fcst\")");
		this.addListener("fc","apply(\"fc\")");
		this.addListener("npt","apply(\"npt\")");
		this.addListener("showv","apply(\"showv\")");
		this.addListener("showf","apply(\"showf\")");
		this.addListener("showt","apply(\"showt\")");
	}

  /**
   * The no-argument read does nothing, so model fields change only through the named read(String)
   * below.
   */
  public void read() { }
  /**
   * Checks the name against each variable in turn, so at most one branch runs and an unknown name
   * changes nothing. Numbers are read with getDouble or getInt and labels with getString,
   * following the type of the model field. The three show flags use getBoolean.
   */
  public void read(String _vname) {
		if("range".equals(_vname)) { _model.range=getDouble("range"); }
		if("a".equals(_vname)) { _model.a=getDouble("a"); }
		if("b".equals(_vname)) { _model.b=getDouble("b"); }
		if("a2".equals(_vname)) { _model.a2=getDouble("a2"); }
		if("b2".equals(_vname)) { _model.b2=getDouble("b2"); }
		if("xmin".equals(_vname)) { _model.xmin=getDouble("xmin"); }
		if("xmax".equals(_vname)) { _model.xmax=getDouble("xmax"); }
		if("ymin".equals(_vname)) { _model.ymin=getDouble("ymin"); }
		if("ymax".equals(_vname)) { _model.ymax=getDouble("ymax"); }
		if("xmax2".equals(_vname)) { _model.xmax2=getDouble("xmax2"); }
		if("ymax2".equals(_vname)) { _model.ymax2=getDouble("ymax2"); }
		if("t".equals(_vname)) { _model.t=getDouble("t"); }
		if("dt".equals(_vname)) { _model.dt=getDouble("dt"); }
		if("size".equals(_vname)) { _model.size=getDouble("size"); }
		if("size22".equals(_vname)) { _model.size22=getDouble("size22"); }
		if("stroke".equals(_vname)) { _model.stroke=getDouble("stroke"); }
		if("mx".equals(_vname)) { _model.mx=getDouble("mx"); }
		if("my".equals(_vname)) { _model.my=getDouble("my"); }
		if("r2".equals(_vname)) { _model.r2=getDouble("r2"); }
		if("n".equals(_vname)) { _model.n=getInt("n"); }
		if("id".equals(_vname)) { _model.id=getInt("id"); }
		// Arrays are copied element by element into the model's existing array, never replaced,
		// and only up to the shorter of the two lengths. For example, with 12 incoming values and
		// a model x of length 10, indexes 0 to 9 are copied. With 5 incoming values, only indexes
		// 0 to 4 change and indexes 5 to 9 keep their old values.
		if("x".equals(_vname)) {
			double[] array = (double[]) getValue("x").getObject();
			int last = array.length;
			if(last>_model.x.length) last = _model.x.length;
			for(int i=0; i<last; i++)  _model.x[i] = array[i];
		}
		if("y".equals(_vname)) {
			double[] array = (double[]) getValue("y").getObject();
			int last = array.length;
			if(last>_model.y.length) last = _model.y.length;
			for(int i=0; i<last; i++)  _model.y[i] = array[i];
		}
		if("vx".equals(_vname)) {
			double[] array = (double[]) getValue("vx").getObject();
			int last = array.length;
			if(last>_model.vx.length) last = _model.vx.length;
			for(int i=0; i<last; i++)  _model.vx[i] = array[i];
		}
		if("vy".equals(_vname)) {
			double[] array = (double[]) getValue("vy").getObject();
			int last = array.length;
			if(last>_model.vy.length) last = _model.vy.length;
			for(int i=0; i<last; i++)  _model.vy[i] = array[i];
		}
		if("fx".equals(_vname)) {
			double[] array = (double[]) getValue("fx").getObject();
			int last = array.length;
			if(last>_model.fx.length) last = _model.fx.length;
			for(int i=0; i<last; i++)  _model.fx[i] = array[i];
		}
		if("fy".equals(_vname)) {
			double[] array = (double[]) getValue("fy").getObject();
			int last = array.length;
			if(last>_model.fy.length) last = _model.fy.length;
			for(int i=0; i<last; i++)  _model.fy[i] = array[i];
		}
		if("m".equals(_vname)) { _model.m=getDouble("m"); }
		if("k".equals(_vname)) { _model.k=getDouble("k"); }
		if("c".equals(_vname)) { _model.c=getDouble("c"); }
		if("sign".equals(_vname)) { _model.sign=getDouble("sign"); }
		if("nx".equals(_vname)) { _model.nx=getDouble("nx"); }
		if("ny".equals(_vname)) { _model.ny=getDouble("ny"); }
		if("ni".equals(_vname)) { _model.ni=getInt("ni"); }
		if("cst".equals(_vname)) { _model.cst=getDouble("cst"); }
		if("ml".equals(_vname)) { _model.ml=getDouble("ml"); }
		if("vn".equals(_vname)) { _model.vn=getDouble("vn"); }
		if("ratio".equals(_vname)) { _model.ratio=getDouble("ratio"); }
		if("damp".equals(_vname)) { _model.damp=getDouble("damp"); }
		if("l_play".equals(_vname)) { _model.l_play=getString("l_play"); }
		if("l_pause".equals(_vname)) { _model.l_pause=getString("l_pause"); }
		if("l_reset".equals(_vname)) { _model.l_reset=getString("l_reset"); }
		if("l_init".equals(_vname)) { _model.l_init=getString("l_init"); }
		if("label".equals(_vname)) { _model.label=getString("label"); }
		if("l_step".equals(_vname)) { _model.l_step=getString("l_step"); }
		if("l_show".equals(_vname)) { _model.l_show=getString("l_show"); }
		if("l_v".equals(_vname)) { _model.l_v=getString("l_v"); }
		if("l_f".equals(_vname)) { _model.l_f=getString("l_f"); }
		if("l_trace".equals(_vname)) { _model.l_trace=getString("l_trace"); }
		// NX, NY, FA and FB use the same shortest-length copy as x and y, so an incoming array of
		// a different size never changes the length of the model's array.
		if("NX".equals(_vname)) {
			double[] array = (double[]) getValue("NX").getObject();
			int last = array.length;
			if(last>_model.NX.length) last = _model.NX.length;
			for(int i=0; i<last; i++)  _model.NX[i] = array[i];
		}
		if("NY".equals(_vname)) {
			double[] array = (double[]) getValue("NY").getObject();
			int last = array.length;
			if(last>_model.NY.length) last = _model.NY.length;
			for(int i=0; i<last; i++)  _model.NY[i] = array[i];
		}
		if("FA".equals(_vname)) {
			double[] array = (double[]) getValue("FA").getObject();
			int last = array.length;
			if(last>_model.FA.length) last = _model.FA.length;
			for(int i=0; i<last; i++)  _model.FA[i] = array[i];
		}
		if("FB".equals(_vname)) {
			double[] array = (double[]) getValue("FB").getObject();
			int last = array.length;
			if(last>_model.FB.length) last = _model.FB.length;
			for(int i=0; i<last; i++)  _model.FB[i] = array[i];
		}
		if("vcst".equals(_vname)) { _model.vcst=getDouble("vcst"); }
		if("fcst".equals(_vname)) { _model.fcst=getDouble("fcst"); }
		if("fc".equals(_vname)) { _model.fc=getDouble("fc"); }
		if("npt".equals(_vname)) { _model.npt=getInt("npt"); }
		if("showv".equals(_vname)) { _model.showv=getBoolean("showv"); }
		if("showf".equals(_vname)) { _model.showf=getBoolean("showf"); }
		if("showt".equals(_vname)) { _model.showt=getBoolean("showt"); }
  }

  /**
   * Runs the opposite way from read(String), writing every model field to the control variable of
   * the same name.
   */
  @Override
  public void propagateValues() {
		// _isPlaying and _isPaused are not model fields. They come from the simulation, and the
		// reset and initialize buttons read _isPaused for their enabled state.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		setValue("range",_model.range);
		setValue("a",_model.a);
		setValue("b",_model.b);
		setValue("a2",_model.a2);
		setValue("b2",_model.b2);
		setValue("xmin",_model.xmin);
		setValue("xmax",_model.xmax);
		setValue("ymin",_model.ymin);
		setValue("ymax",_model.ymax);
		setValue("xmax2",_model.xmax2);
		setValue("ymax2",_model.ymax2);
		setValue("t",_model.t);
		setValue("dt",_model.dt);
		setValue("size",_model.size);
		setValue("size22",_model.size22);
		setValue("stroke",_model.stroke);
		setValue("mx",_model.mx);
		setValue("my",_model.my);
		setValue("r2",_model.r2);
		setValue("n",_model.n);
		setValue("id",_model.id);
		// Arrays are handed to the control whole here, whereas read(String) copies them back
		// element by element.
		setValue("x",_model.x);
		setValue("y",_model.y);
		setValue("vx",_model.vx);
		setValue("vy",_model.vy);
		setValue("fx",_model.fx);
		setValue("fy",_model.fy);
		setValue("m",_model.m);
		setValue("k",_model.k);
		setValue("c",_model.c);
		setValue("sign",_model.sign);
		setValue("nx",_model.nx);
		setValue("ny",_model.ny);
		setValue("ni",_model.ni);
		setValue("cst",_model.cst);
		setValue("ml",_model.ml);
		setValue("vn",_model.vn);
		setValue("ratio",_model.ratio);
		setValue("damp",_model.damp);
		setValue("l_play",_model.l_play);
		setValue("l_pause",_model.l_pause);
		setValue("l_reset",_model.l_reset);
		setValue("l_init",_model.l_init);
		setValue("label",_model.label);
		setValue("l_step",_model.l_step);
		setValue("l_show",_model.l_show);
		setValue("l_v",_model.l_v);
		setValue("l_f",_model.l_f);
		setValue("l_trace",_model.l_trace);
		setValue("NX",_model.NX);
		setValue("NY",_model.NY);
		setValue("FA",_model.FA);
		setValue("FB",_model.FB);
		setValue("vcst",_model.vcst);
		setValue("fcst",_model.fcst);
		setValue("fc",_model.fc);
		setValue("npt",_model.npt);
		setValue("showv",_model.showv);
		setValue("showf",_model.showf);
		setValue("showt",_model.showt);
	}

/**
 * Builds every element in parent-before-child order, because each child names its parent through
 * the "parent" property. Every element runs updateAfterModelAction() as its second action, so a
 * change made in any control is followed by a refresh of the view.
 */
private void createControl() {
	// An invisible 100 by 100 frame named _TOP_SECRET_ is registered first, with waitForReset set,
	// ahead of the visible Frame.
	addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
// Create the visible elements
	Frame=(java.awt.Component) addElement(new ControlFrame(),"Frame")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("exit","true")
		.setProperty("onExit","_model._onExit()")
		.setProperty("waitForReset","true")
		.setProperty("title",_simulation.translateString("View.Frame.title","Frame"))
		.setProperty("layout","border")
		.setProperty("visible","true")
		.setProperty("location","10,139")
		.setProperty("size",_simulation.translateString("View.Frame.size","\"617,342\""))
		.getObject();
	// Sits at the south edge of Frame and lays out Panel4, the row of display options, and Panel3,
	// the row of buttons, as a grid.
	Panel=(javax.swing.JPanel) addElement(new ControlPanel(),"Panel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","south")
		.setProperty("parent","Frame")
		.setProperty("layout","grid:1,0,0,0")
		.getObject();
	Panel4=(javax.swing.JPanel) addElement(new ControlPanel(),"Panel4")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Panel")
		.setProperty("layout","hbox")
		.getObject();
	// The label's default text is written as %l_show%, so it shows the model's l_show string
	// unless the key View.Label.text has a translation.
	Label=(javax.swing.JLabel) addElement(new ControlLabel(),"Label")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Panel4")
		.setProperty("text",_simulation.translateString("View.Label.text","%l_show%"))
		.getObject();
	// Both check boxes write straight into the model: V toggles showv and F toggles showf. Their
	// captions come from l_v and l_f.
	V=(javax.swing.JCheckBox) addElement(new ControlCheckBox(),"V")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Panel4")
		.setProperty("variable","showv")
		.setProperty("text",_simulation.translateString("View.V.text","%l_v%"))
		.getObject();
	F=(javax.swing.JCheckBox) addElement(new ControlCheckBox(),"F")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Panel4")
		.setProperty("variable","showf")
		.setProperty("text",_simulation.translateString("View.F.text","%l_f%"))
		.getObject();
	// Panel3 lines the three buttons up in a horizontal box inside Panel.
	Panel3=(javax.swing.JPanel) addElement(new ControlPanel(),"Panel3")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Panel")
		.setProperty("layout","hbox")
		.getObject();
	// The reset and initialize buttons are enabled only while _isPaused is true, which
	// propagateValues() sets from the simulation. Each button calls its own model method.
	reset=(javax.swing.JButton) addElement(new ControlButton(),"reset")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","Panel3")
		.setProperty("text",_simulation.translateString("View.reset.text","%l_reset%"))
		.setProperty("enabled","_isPaused")
		.setProperty("action","_model._method_for_reset_action()")
		.getObject();
	initialize=(javax.swing.JButton) addElement(new ControlButton(),"initialize")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Panel3")
		.setProperty("text",_simulation.translateString("View.initialize.text","%l_init%"))
		.setProperty("enabled","_isPaused")
		.setProperty("action","_model._method_for_initialize_action()")
		.getObject();
	// The play/pause button is always enabled. Its caption is bound to the model's label variable,
	// so the model can change the caption when the state changes.
	playpause=(javax.swing.JButton) addElement(new ControlButton(),"playpause")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Panel3")
		.setProperty("text",_simulation.translateString("View.playpause.text","%label%"))
		.setProperty("enabled","true")
		.setProperty("action","_model._method_for_playpause_action()")
		.getObject();
	// Autoscale is off, so the visible range comes only from the four model methods for minimum
	// and maximum x and y. The mouse position in the panel is bound to mx and my, and the panel's
	// action calls a model method.
	DrawingPanel=(org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"DrawingPanel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","Frame")
		.setProperty("autoscaleX","false")
		.setProperty("autoscaleY","false")
		.setProperty("minimumX","%_model._method_for_DrawingPanel_minimumX()%")
		.setProperty("maximumX","%_model._method_for_DrawingPanel_maximumX()%")
		.setProperty("minimumY","%_model._method_for_DrawingPanel_minimumY()%")
		.setProperty("maximumY","%_model._method_for_DrawingPanel_maximumY()%")
		.setProperty("square","false")
		.setProperty("x","mx")
		.setProperty("y","my")
		.setProperty("action","_model._method_for_DrawingPanel_action()")
		.getObject();
	// The base particle is drawn at the x and y variables, with its width and height computed by
	// model methods. It is light gray with stroke width from stroke and is not enabled for
	// interaction.
	base=(org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"base")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","DrawingPanel")
		.setProperty("x","x")
		.setProperty("y","y")
		.setProperty("sizex","%_model._method_for_base_sizex()%")
		.setProperty("sizey","%_model._method_for_base_sizey()%")
		.setProperty("enabled","false")
		.setProperty("secondaryColor","lightGray")
		.setProperty("color","lightGray")
		.setProperty("stroke","stroke")
		.getObject();
	// One gray particle is drawn per element at the x and y arrays, each size by size. id is bound
	// as the element number. Whether the set shows at all is decided by a model method.
	ParticleSet=(org.opensourcephysics.displayejs.ElementSet) addElement(new ControlParticleSet(),"ParticleSet")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","DrawingPanel")
		.setProperty("elementnumber","id")
		.setProperty("x","x")
		.setProperty("y","y")
		.setProperty("sizex","size")
		.setProperty("sizey","size")
		.setProperty("visible","%_model._method_for_ParticleSet_visible()%")
		.setProperty("enabled","true")
		.setProperty("color","gray")
		.getObject();
	// Velocity arrows start at each particle's x and y. Their components are vx and vy, scaled by
	// vcst in both directions, and their visibility comes from a model method.
	ArrowSetV=(org.opensourcephysics.displayejs.ElementSet) addElement(new ControlArrowSet(),"ArrowSetV")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","DrawingPanel")
		.setProperty("elementnumber","id")
		.setProperty("x","x")
		.setProperty("y","y")
		.setProperty("sizex","vx")
		.setProperty("sizey","vy")
		.setProperty("scalex","vcst")
		.setProperty("scaley","vcst")
		.setProperty("visible","%_model._method_for_ArrowSetV_visible()%")
		.setProperty("enabled","true")
		.setProperty("color","red")
		.setProperty("secondaryColor","red")
		.getObject();
	// Force arrows use fx and fy scaled by fcst. Unlike the velocity arrows, their visibility is
	// bound straight to showf, the variable that check box F writes.
	ArrowSetF=(org.opensourcephysics.displayejs.ElementSet) addElement(new ControlArrowSet(),"ArrowSetF")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","DrawingPanel")
		.setProperty("elementnumber","id")
		.setProperty("x","x")
		.setProperty("y","y")
		.setProperty("sizex","fx")
		.setProperty("sizey","fy")
		.setProperty("scalex","fcst")
		.setProperty("scaley","fcst")
		.setProperty("visible","showf")
		.setProperty("enabled","false")
		.setProperty("color","blue")
		.setProperty("secondaryColor","blue")
		.getObject();
	// The vertical slider on the east edge of Frame writes b within 0.1 to 1.0. Separate model
	// methods run while the thumb is dragged and when it is released.
	Sliderb=(javax.swing.JSlider) addElement(new ControlSlider(),"Sliderb")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","east")
		.setProperty("parent","Frame")
		.setProperty("variable","b")
		.setProperty("minimum","0.1")
		.setProperty("maximum","1.0")
		.setProperty("orientation","VERTICAL")
		.setProperty("dragaction","_model._method_for_Sliderb_dragaction()")
		.setProperty("action","_model._method_for_Sliderb_action()")
		.getObject();
}

/** Resets the variables, the drawing panels and the view */
@Override
public void reset() {

	// Set the initial values of the visible objects
	getElement("Frame")
		.setProperty("title",_simulation.translateString("View.Frame.title","Frame"))
		.setProperty("visible","true");
	// Lines that only call getElement change nothing. Only the fixed properties set below are
	// restored, while properties bound to variables or model methods get their values from the
	// model.
	getElement("Panel");
	getElement("Panel4");
	getElement("Label");
	getElement("V");
	getElement("F");
	getElement("Panel3");
	getElement("reset");
	getElement("initialize");
	// Restores the play/pause button's enabled state to true, which createControl() also set and
	// which no variable controls.
	getElement("playpause").setProperty("enabled","true");
	getElement("DrawingPanel")
		.setProperty("autoscaleX","false")
		.setProperty("autoscaleY","false")
		.setProperty("square","false");
	getElement("base")
		.setProperty("enabled","false")
		.setProperty("secondaryColor","lightGray")
		.setProperty("color","lightGray");
	getElement("ParticleSet")
		.setProperty("enabled","true")
		.setProperty("color","gray");
	getElement("ArrowSetV")
		.setProperty("enabled","true")
		.setProperty("color","red")
		.setProperty("secondaryColor","red");
	getElement("ArrowSetF")
		.setProperty("enabled","false")
		.setProperty("color","blue")
		.setProperty("secondaryColor","blue");
	// Restores the slider's fixed range and orientation, as createControl() set them; the value
	// itself stays bound to b.
	getElement("Sliderb")
		.setProperty("minimum","0.1")
		.setProperty("maximum","1.0")
		.setProperty("orientation","VERTICAL");
	// The superclass reset runs last, after the fixed properties above have been restored.
	super.reset();
}

} // End of class sharpellipsechargeView
