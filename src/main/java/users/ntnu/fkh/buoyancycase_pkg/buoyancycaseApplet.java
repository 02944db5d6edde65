/*
 * Applet entry point that builds the buoyancycase model in init, passing the parent frame only
 * when it is an AWT Frame, keeps its simulation and view, then starts them; reset, initialize and
 * stop forward to the model.
 */
package users.ntnu.fkh.buoyancycase_pkg;

/**
 * Creates the buoyancycase model and displays it in an applet.
 */
public class buoyancycaseApplet extends org.colos.ejs.library.LauncherApplet {

  public void init() {
    super.init();
    // Resources are looked up both under the applet's codebase and as a relative path.
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"users/ntnu/fkh/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/ntnu/fkh/");
    if ((getParentFrame()!=null) && (getParentFrame() instanceof java.awt.Frame)) {
      _model = new buoyancycase("Frame",getParentFrame(),getCodeBase(),this,null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
	  }
    else {
      _model = new buoyancycase(null,null,getCodeBase(),this,null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
	  }
    _simulation.initEmersion();
  }

  public void _reset() {
    _model._reset();
  }

  public void _initialize() {
    _model._initialize();
  }
  public void stop() {
     // Leaving the page ends the model through its exit hook.
     _model._onExit();
  }

}
