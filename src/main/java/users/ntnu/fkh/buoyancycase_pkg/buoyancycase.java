package users.ntnu.fkh.buoyancycase_pkg;

import org.colos.ejs.library.AbstractModel;

public class buoyancycase extends AbstractModel {

//___________________________________ Statics for the Model __________________________________________

  public static String _getEjsModel()             { return "users/ntnu/fkh/buoyancycase.xml";            }
  public static String _getModelDirectory()       { return "users/ntnu/fkh/";                          }
  public static java.util.Set<String> _getEjsResources()           { return  new java.util.HashSet<String>();            }

  /** The main method: sets the look and feel and launches the simulation */
  public static void main(String[] args) {
    String lookAndFeel = null;
    boolean decorate = true;
    if (args!=null) {
      for (int i=0; i<args.length; i++) {
        if (args[i].equals("-_lookAndFeel")) {
					// The flag consumes the following argument as the look-and-feel name, so it
					// must not be the last argument.
					i++;
          lookAndFeel = args[i];
				} else if (args[i].equals("-_decorateWindows"))    decorate = true;
				else if (args[i].equals("-_doNotDecorateWindows")) decorate = false;
      }
    }
    if(lookAndFeel != null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorate,lookAndFeel);
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(_getModelDirectory());
    boolean usingEjs = false;
    try {
      if(System.getProperty("osp_ejs")!=null) {
            org.colos.ejs.library.Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");
            usingEjs = true;
        }
    } catch (Exception exc) { usingEjs = false; }
    // When the screen property is absent or not an integer, parseInt throws and the default screen
    // is kept.
    try { org.colos.ejs.library.control.EjsControl.setDefaultScreen(java.lang.Integer.parseInt(System.getProperty("screen"))); }
    catch (Exception exc) { /* If it fails, no harm done */               }
    // Without the osp_ejs property the library path is set here, so it is set on both paths.
    if(!usingEjs) org.colos.ejs.library.Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");
    new buoyancycase(args);
  }
 
  /**
   * The main constructor: it simply calls the constructor with 6 parameters, and sets the autoplay to true
   */
  public buoyancycase(String[] args) {
    // Autoplay is on for the command-line launch and off for the no-argument constructor.
    this(null,null,null,null,args,true);
  }

  public buoyancycase() {
    this(null,null,null,null,null,false);
  }

  /**
   * Typical constructor: from here launch the simulation and store the view and simulation references.
   */

  public buoyancycase(String windowTitle, java.awt.Frame awtFrame, java.net.URL codebase, org.colos.ejs.library.LauncherApplet reference, String[] args, boolean autoplay) {
    super();
    __theArguments = args;
    __theApplet = reference;
    java.text.NumberFormat form = java.text.NumberFormat.getInstance();
    if(form instanceof java.text.DecimalFormat) {
      java.text.DecimalFormatSymbols symb = ((java.text.DecimalFormat)form).getDecimalFormatSymbols();
      symb.setDecimalSeparator('.');
    }
    _simulation = new buoyancycaseSimulation(this,windowTitle,awtFrame,codebase,autoplay);

    _view = (buoyancycaseView) _simulation.getView(); // for direct access
     _simulation.processArguments(args);
  }
  
  /**
   * Return the View associated to this model
   */
  public org.colos.ejs.library.View getView() { return _view; }
  
  /** 
   * Returns the associated simulations
   */
  public org.colos.ejs.library.Simulation getSimulation() { return _simulation; }

//__________________________ Variables and methods used for interaction ________________________

  public double range = 200.0;

  /**
   * Field initializers run in declaration order, so range must stay above every field derived from
   * it; reset() repeats the same order.
   */
  public double xmin = -range/2;
  public double xmax = range/2;
  public double ymin = -range/2;
  public double ymax = range/2;

  public double t = 0.0;
  public double dt = 0.05;

  public double size = range/20;
  public double size2 = size/2;

  public double stroke = 2.0;

  public double x = 0.0;
  public double y = 0.0;
  public double vx = 0.0;
  public double vy = 0.0;

  public double rho = 0.9998559999999999;
  public double rho1 = 1.999696;

  public String l_play = "play";
  public String l_pause = "pause";
  public String l_reset = "reset";
  public String l_init = "initialize";
  public String label = "play";
  public String l_step = "step";
  public String lscale = "";
  public String lscale2 = "";

  /**
   * With range 200: size 10, size2 5, SD 40, SR 20, sy -80, x1 -65, x2 65, y2 -50, h 50, y1 25.
   */
  public double SD = 4*size;
  public double SR = SD/2;

  public double sx = 0.0;
  public double sy = ymin + SR;

  public double x1 = xmin + 3.5*size;
  public double x2 = -x1;

  public double y2 = sy + SR + size;
  public double h = ymax/2;
  public double y1 = y2 + 1.5*h;

  public double[] bx;
  public double[] by;

  /**
   * Defaults give sy2 80, h2 40 and yb = 80 - 20 - 2.5 - 40 = 17.5.
   */
  public double sy2 = ymax - SR;
  public double h2 = 4*size;
  public double yb = sy2 - SR - size2/2 - h2;

  /**
   * Placeholder angle; update() replaces it through _constraints1() before any drawing depends on
   * it.
   */
  public double scale = 2.5*Math.PI*h/ymax;
  public double scale2 = h2/ymax*Math.PI;

  public double yw0 = y2 + size2/2;
  public double dh = 0.0;
  public double hin = 0.0;
  public double w0 = x2 - x1;
  public double w1 = 4*size;
  public double cst = 1/(4*ymax);
  public double dratio = 4;
  public Object c1 = null;
  public Object c0 = null;
  public int c = 0;

  /**
   * Recomputed on every update. With defaults yw0+h = 2.5 is below yb = 17.5, so dh and hin stay
   * 0.
   */
  public void _constraints1() {
      yb = sy2 - SR - size2/2 - h2;
      if(yb < yw0 + h) {
          // If yb drops to 0 the overlap is 2.5, so dh = 0.625 and hin = 2.5 + 0.625 = 3.125.
          dh = (yw0 + h - yb)/dratio;
      } else {
          dh = 0;
      }
      if(yw0 + h + dh > yb) {
          hin = yw0 + h + dh - yb;
      } else {
          hin = 0.0;
      }
      // The view feeds scale to sin and cos, so it acts as an angle in radians. Defaults:
      // 0.999856*50*130/400 ≈ 16.25.
      scale = rho*(h*w0 + hin*w1/dratio)*cst;
      // Defaults with hin 0: 1.999696*40*40/4/400 ≈ 2.0.
      scale2 = (rho1*h2 - rho*hin)*w1/dratio*cst;
      lscale = dvalue(scale)+"";
      lscale2 = dvalue(scale2)+"";
      // Color needs 0..255, so rho and rho1 must stay within 0..2.55; rho 0.999856 gives c = 156.
      c = 255 - (int)(rho*100);
      c0 = new java.awt.Color(c,c,c,128);
      c = 255 - (int)(rho1*100);
      c1 = new java.awt.Color(c,c,c,128);
  }


  /**
   * label is reassigned from the new l_play so the reference comparison in playpause() still
   * matches.
   */
  public void zh_tw() {
      l_play = "播放";
      l_init = "初始化";
      l_reset = "重設";
      l_pause = "暫停";
      l_step = "前進一格";
      label = l_play;
      _initialize();
  }

  public void locale(String locale) {
      // Any other value keeps the English labels; locale must not be null.
      if(locale.equals("zh_tw")) zh_tw();
  }

  public void playpause() {
      // Compared by reference: label must only ever be assigned from l_play or l_pause.
      if(label==l_play) {
          label = l_pause;
          _play();
      } else {
          label = l_play;
          _pause();
      }
  }

  double dv;
  /**
   * Returns ten times d to one decimal, rounded half away from zero: 16.2477 gives "162.5", -1.235
   * gives "-12.4".
   */
  public String dvalue(double d) {
      if(d>0) {
          dv = 0.5;
      } else if (d<0) {
          dv = -0.5;
      } else {
          dv = 0.0;
      }
      return ((int)(d*100 + dv))/10.0 + "";
  }


//_____________________________________ The reference to the View _______________________


  public buoyancycaseView _view = null;

//______________________________ The Simulation and Model references __________________

  public buoyancycaseSimulation _simulation = null;
  public buoyancycase _model = this; // To shorten the access to variables and methods

//_______________________________________ Method to call functions ______________

public void _method_for_reset_action() {
    // The loop is held off so the action cannot interleave with a running step.
    _simulation.disableLoop();
     _reset();
    _simulation.enableLoop();
  }
public void _method_for_playpause_action() {
    _simulation.disableLoop();
     playpause();
    _simulation.enableLoop();
  }

public double _method_for_scaleup_y() {
		// This method defines the variable: 'y' of 'scaleup'

		return sy + SR + size2/2;
  }
public double _method_for_scaledown_y() {
		// This method defines the variable: 'y' of 'scaledown'

		return sy - SR - size2/2;
  }
public double _method_for_scaleplate_y() {
		// This method defines the variable: 'y' of 'scaleplate'

		return sy + SR + size2;
  }
/**
 * Needle of length SR turned by scale from vertical.
 */
public double _method_for_scaleV_sizex() {
		// This method defines the variable: 'sizex' of 'scaleV'

		return SR*Math.sin(scale);
  }
public double _method_for_scaleV_sizey() {
		// This method defines the variable: 'sizey' of 'scaleV'

		return SR*Math.cos(scale);
  }

public void _method_for_scale2_dragaction() {
    _simulation.disableLoop();
     // Only vertical dragging: sx is pinned and sy2 clamped to [y2+h+SR+size2/2, ymax-SR], 22.5 to
     // 80 by default.
     sx = 0.0;
        if(sy2 > ymax - SR) {
            sy2 = ymax - SR;
        } else if(sy2 < y2 + h + SR + size2/2) {
            sy2 = y2 + h + SR + size2/2;
        }
    _simulation.enableLoop();
  }
public double _method_for_liquid_sizey() {
		// This method defines the variable: 'sizey' of 'liquid'

		return h + dh;
  }
public double _method_for_scale2down_y() {
		// This method defines the variable: 'y' of 'scale2down'

		return sy2 -SR - size2/4;
  }
public double _method_for_scale2down_sizey() {
		// This method defines the variable: 'sizey' of 'scale2down'

		return size2/2;
  }
public double _method_for_scaleV2_sizex() {
		// This method defines the variable: 'sizex' of 'scaleV2'

		return SR*Math.sin(scale2);
  }
public double _method_for_scaleV2_sizey() {
		// This method defines the variable: 'sizey' of 'scaleV2'

		return SR*Math.cos(scale2);
  }
public double _method_for_Textscale_x() {
		// This method defines the variable: 'x' of 'Textscale'

		return sx + SD/2;
  }
public double _method_for_Textscale2_x() {
		// This method defines the variable: 'x' of 'Textscale2'

		return sx + SD/2;
  }
public double _method_for_Slidersy2_minimum() {
		// This method defines the variable: 'minimum' of 'Slidersy2'

		return y2 + SR + size2 + dh + (h > h2 ? h : h2);
  }
public double _method_for_Slidersy2_maximum() {
		// This method defines the variable: 'maximum' of 'Slidersy2'

		return ymax - SR;
  }
public double _method_for_Sliderh_maximum() {
		// This method defines the variable: 'maximum' of 'Sliderh'

		return ymax/2;
  }


//______________________ Preset Method from the EJS Model __________________________________

  public String _externalInitCommand(String command) {
        return "";
  }

  /**
   * Resets the initial conditions of the external application.
   */
  public void _resetSolvers() {
        _external.resetIC();
  }

  public synchronized void _externalSetValues(boolean internalVariables, org.colos.ejs.library.external.ExternalApp _external_) {
  }

  public synchronized void _externalGetValues(boolean internalVariables, org.colos.ejs.library.external.ExternalApp _external_) {
  }

    public void _freeMemory() {
        // reset() rebuilds bx and by.
        bx = null;
        by = null;
        System.gc();
    }

    public synchronized void reset() {
  range = 200.0;
  xmin = -range/2;
  xmax = range/2;
  ymin = -range/2;
  ymax = range/2;
  t = 0.0;
  dt = 0.05;
  size = range/20;
  size2 = size/2;
  stroke = 2.0;
  x = 0.0;
  y = 0.0;
  vx = 0.0;
  vy = 0.0;
  rho = 0.9998559999999999;
  rho1 = 1.999696;
  l_play = "play";
  l_pause = "pause";
  l_reset = "reset";
  l_init = "initialize";
  label = "play";
  l_step = "step";
  lscale = "";
  lscale2 = "";
  SD = 4*size;
  SR = SD/2;
  sx = 0.0;
  sy = ymin + SR;
  x1 = xmin + 3.5*size;
  x2 = -x1;
  y2 = sy + SR + size;
  h = ymax/2;
  y1 = y2 + 1.5*h;
  // Open-topped box outline: (x1,y1), (x1,y2), (x2,y2), (x2,y1).
  bx =new double[]{x1, x1, x2, x2};
  by =new double[]{y1, y2, y2, y1};
  sy2 = ymax - SR;
  h2 = 4*size;
  yb = sy2 - SR - size2/2 - h2;
  scale = 2.5*Math.PI*h/ymax;
  scale2 = h2/ymax*Math.PI;
  yw0 = y2 + size2/2;
  dh = 0.0;
  hin = 0.0;
  w0 = x2 - x1;
  w1 = 4*size;
  cst = 1/(4*ymax);
  dratio = 4;
  c1 = null;
  c0 = null;
  c = 0;
}  
    public synchronized void initialize() {
_resetSolvers();
}
  public synchronized void step() {
}  
  public synchronized void update() {
  _constraints1();
}
} // end of class buoyancycase
