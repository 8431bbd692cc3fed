/*
 * Starts the sharpellipsecharge model as an applet, attaching it to the parent frame when one
 * exists, and passes the reset, initialize and stop calls on to that model. Resource search paths
 * are added before the model is built.
 */
package users.ntnu.fkh.sharpellipsecharge_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

public class sharpellipsechargeApplet extends LauncherApplet {

  @Override
  public void init() {
    super.init();
    ResourceLoader.addSearchPath(getCodeBase()+"users/ntnu/fkh/");
    ResourceLoader.addSearchPath(       "users/ntnu/fkh/");
    // With a Frame parent, the model gets the window name "Frame" and that frame; otherwise it
    // gets null for both.
    if((getParentFrame() != null) && (getParentFrame() instanceof Frame)) {
      _model = new sharpellipsecharge("Frame", getParentFrame(), getCodeBase(), this, null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    else {
      _model = new sharpellipsecharge(null, null, getCodeBase(), this, null, true);
      _simulation = _model.getSimulation(); 
      _view = _model.getView();
    }
    // Runs after _simulation is set, in either branch.
    _simulation.initEmersion();
  }

  @Override
  public void _reset() { ((sharpellipsecharge) _model)._reset();   }

  @Override
  public void _initialize() { ((sharpellipsecharge) _model)._initialize();   }

  @Override
  public void stop() { ((sharpellipsecharge) _model)._onExit();   }
  
} // end of class
