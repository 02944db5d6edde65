/*
 * Connects a buoyancy simulation model to a Swing window built from EJS control elements, and
 * keeps the two in step in both directions. The constructor resets the model, builds every element
 * on the event dispatch thread through createControl, and registers a listener for each model
 * variable. propagateValues copies model fields and the simulation's playing and paused flags out
 * to the view's named variables, while read(String) copies one named view variable back into the
 * matching model field. An element follows the model when one of its property values names a model
 * variable, or names a model method inside percent signs. reset reapplies the fixed element
 * settings and then hands over to the base control.
 */
package users.ntnu.fkh.buoyancycase_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.automaticcontrol.ControlLine;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * View half of the simulation: it owns the element tree and moves values between the element
 * variables and the public fields of the buoyancycase model.
 */
class buoyancycaseView extends EjsControl implements View{
  /**
   * Simulation that created this view; it supplies the model, translated strings and the playing
   * and paused state read in propagateValues.
   */
  private buoyancycaseSimulation _simulation = null;
  /**
   * The simulation's model, cast once in the constructor; read(String) writes into its fields and
   * propagateValues reads from them.
   */
  private buoyancycase _model = null;

  /**
   * Typed handles to the created Swing and drawing objects; each is assigned inside createControl,
   * so all of them are null until that method has run.
   */
  public Component Frame;
  public JPanel Panel;
  public JSlider Sliderrho;
  public JSlider Sliderrho1;
  public JPanel Panel3;
  public JButton reset;
  public JButton playpause;
  /**
   * Drawing area that holds every scale, body, liquid and box element; its axis limits are bound
   * to xmin, xmax, ymin and ymax.
   */
  public DrawingPanel2D DrawingPanel;
  public InteractiveParticle scaleup;
  public InteractiveParticle scaledown;
  public InteractiveParticle scale;
  public InteractiveParticle scaleplate;
  public InteractiveArrow scaleV;
  public InteractiveParticle scale2;
  public InteractiveParticle body;
  public InteractiveParticle liquid;
  public InteractivePoligon box;
  public InteractiveParticle scale2down;
  public InteractiveArrow scaleV2;
  public InteractiveText Textscale;
  public InteractiveText Textscale2;
  public JPanel Panel2;
  public JSlider Slidersy2;
  public JSlider Sliderh;

  /**
   * Construction order matters: the model is reset and the view initialized before any element
   * exists, the elements are built, and only then is simulation updating switched back on and the
   * listeners attached.
   */
  public buoyancycaseView(buoyancycaseSimulation _simulation, String _ref, Frame _frame) {
    super(_simulation,_ref,_frame);
    this._simulation = _simulation;
    _model = (buoyancycase) _simulation.getModel();
    // Registers the simulation and the model under these names so that action strings such as
    // "_model._method_for_reset_action()" in createControl can be resolved against them.
    addTarget("_simulation",this._simulation);
    addTarget("_model",this._model);
    // The model is put into its initial state before the first update(), so the first values sent
    // to the view are its reset values rather than unset fields.
    _model.reset();
    initialize();
    // Simulation updating stays off until both update() calls and the element creation are done;
    // it is switched back on only after the second update().
    setUpdateSimulation(false);
    try{
      // The codebase comes from the "jnlp.codebase" system property; if that property is missing
      // or is not a valid URL, the exception is ignored and no user codebase is set.
      this.setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) {}
    update();
    // Swing components must be built on the event dispatch thread, so createControl runs directly
    // when already on it and is otherwise handed to that thread.
    if(SwingUtilities.isEventDispatchThread()) {
      createControl();
    }
    else {
      try {
        // invokeAndWait blocks until createControl has finished, so the menu entries and the
        // second update() below always see the elements in place; an interrupt or an exception
        // thrown inside createControl is caught and construction carries on.
        SwingUtilities.invokeAndWait(
          new Runnable() {
            public void run() { buoyancycaseView.this.createControl(); }
          }
        );
      } catch(InvocationTargetException | InterruptedException exc) { }
    }
    addElementsMenuEntries();
    // Second update() runs after the elements exist, so their bound properties receive the model
    // values pushed by propagateValues.
    update();
    setUpdateSimulation(true);
    // One listener per model variable, each pairing the name with an apply command for that same
    // name; these are the same names, in the same order, that read(String) recognises.
    addListener("range","apply(\"range\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("size","apply(\"size\")");
    addListener("size2","apply(\"size2\")");
    addListener("stroke","apply(\"stroke\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("vx","apply(\"vx\")");
    addListener("vy","apply(\"vy\")");
    addListener("rho","apply(\"rho\")");
    addListener("rho1","apply(\"rho1\")");
    addListener("l_play","apply(\"l_play\")");
    addListener("l_pause","apply(\"l_pause\")");
    addListener("l_reset","apply(\"l_reset\")");
    addListener("l_init","apply(\"l_init\")");
    addListener("label","apply(\"label\")");
    addListener("l_step","apply(\"l_step\")");
    addListener("lscale","apply(\"lscale\")");
    addListener("lscale2","apply(\"lscale2\")");
    addListener("SD","apply(\"SD\")");
    addListener("SR","apply(\"SR\")");
    addListener("sx","apply(\"sx\")");
    addListener("sy","apply(\"sy\")");
    addListener("x1","apply(\"x1\")");
    addListener("x2","apply(\"x2\")");
    addListener("y2","apply(\"y2\")");
    addListener("h","apply(\"h\")");
    addListener("y1","apply(\"y1\")");
    addListener("bx","apply(\"bx\")");
    addListener("by","apply(\"by\")");
    addListener("sy2","apply(\"sy2\")");
    addListener("h2","apply(\"h2\")");
    addListener("yb","apply(\"yb\")");
    addListener("scale","apply(\"scale\")");
    addListener("scale2","apply(\"scale2\")");
    addListener("yw0","apply(\"yw0\")");
    addListener("dh","apply(\"dh\")");
    addListener("hin","apply(\"hin\")");
    addListener("w0","apply(\"w0\")");
    addListener("w1","apply(\"w1\")");
    addListener("cst","apply(\"cst\")");
    addListener("dratio","apply(\"dratio\")");
    addListener("c1","apply(\"c1\")");
    addListener("c0","apply(\"c0\")");
    addListener("c","apply(\"c\")");
  }

  /**
   * Does nothing; all copying from the view into the model goes through read(String) one variable
   * at a time.
   */
  public void read() { }

  /**
   * Copies the single view variable called _name into the model field of the same name. The tests
   * are separate ifs rather than an else-if chain, so each one is checked, but at most one name
   * matches; an unknown name changes nothing. Example: _name "rho" sets _model.rho from
   * getDouble("rho") and leaves every other field alone.
   */
  public void read(String _name) {
    if("range".equals(_name)) {
      _model.range = getDouble("range");
    }
    if("xmin".equals(_name)) {
      _model.xmin = getDouble("xmin");
    }
    if("xmax".equals(_name)) {
      _model.xmax = getDouble("xmax");
    }
    if("ymin".equals(_name)) {
      _model.ymin = getDouble("ymin");
    }
    if("ymax".equals(_name)) {
      _model.ymax = getDouble("ymax");
    }
    if("t".equals(_name)) {
      _model.t = getDouble("t");
    }
    if("dt".equals(_name)) {
      _model.dt = getDouble("dt");
    }
    if("size".equals(_name)) {
      _model.size = getDouble("size");
    }
    if("size2".equals(_name)) {
      _model.size2 = getDouble("size2");
    }
    if("stroke".equals(_name)) {
      _model.stroke = getDouble("stroke");
    }
    if("x".equals(_name)) {
      _model.x = getDouble("x");
    }
    if("y".equals(_name)) {
      _model.y = getDouble("y");
    }
    if("vx".equals(_name)) {
      _model.vx = getDouble("vx");
    }
    if("vy".equals(_name)) {
      _model.vy = getDouble("vy");
    }
    if("rho".equals(_name)) {
      _model.rho = getDouble("rho");
    }
    if("rho1".equals(_name)) {
      _model.rho1 = getDouble("rho1");
    }
    // Label variables are text and are read with getString, unlike the numeric fields above, which
    // use getDouble.
    if("l_play".equals(_name)) {
      _model.l_play = getString("l_play");
    }
    if("l_pause".equals(_name)) {
      _model.l_pause = getString("l_pause");
    }
    if("l_reset".equals(_name)) {
      _model.l_reset = getString("l_reset");
    }
    if("l_init".equals(_name)) {
      _model.l_init = getString("l_init");
    }
    if("label".equals(_name)) {
      _model.label = getString("label");
    }
    if("l_step".equals(_name)) {
      _model.l_step = getString("l_step");
    }
    if("lscale".equals(_name)) {
      _model.lscale = getString("lscale");
    }
    if("lscale2".equals(_name)) {
      _model.lscale2 = getString("lscale2");
    }
    if("SD".equals(_name)) {
      _model.SD = getDouble("SD");
    }
    if("SR".equals(_name)) {
      _model.SR = getDouble("SR");
    }
    if("sx".equals(_name)) {
      _model.sx = getDouble("sx");
    }
    if("sy".equals(_name)) {
      _model.sy = getDouble("sy");
    }
    if("x1".equals(_name)) {
      _model.x1 = getDouble("x1");
    }
    if("x2".equals(_name)) {
      _model.x2 = getDouble("x2");
    }
    if("y2".equals(_name)) {
      _model.y2 = getDouble("y2");
    }
    if("h".equals(_name)) {
      _model.h = getDouble("h");
    }
    if("y1".equals(_name)) {
      _model.y1 = getDouble("y1");
    }
    if("bx".equals(_name)) {
      // Arrays are copied element by element into the model's existing array, so the model keeps
      // its own array object.
      double[] _array = (double[]) getValue("bx").getObject();
      int _n = _array.length;
      // The copy is capped at the model array's length: a view array of 5 values into a bx of
      // length 4 copies 4 values, while a view array of 3 values copies 3 and leaves bx[3] as it
      // was.
      if(_n>_model.bx.length) _n = _model.bx.length;
      for(int _i=0;_i<_n;_i++) {
        _model.bx[_i] = _array[_i];
      }
    }
    // Same capped, element-by-element copy as bx, used for the y coordinates of the box outline.
    if("by".equals(_name)) {
      double[] _array = (double[]) getValue("by").getObject();
      int _n = _array.length;
      if(_n>_model.by.length) _n = _model.by.length;
      for(int _i=0;_i<_n;_i++) {
        _model.by[_i] = _array[_i];
      }
    }
    if("sy2".equals(_name)) {
      _model.sy2 = getDouble("sy2");
    }
    if("h2".equals(_name)) {
      _model.h2 = getDouble("h2");
    }
    if("yb".equals(_name)) {
      _model.yb = getDouble("yb");
    }
    if("scale".equals(_name)) {
      _model.scale = getDouble("scale");
    }
    if("scale2".equals(_name)) {
      _model.scale2 = getDouble("scale2");
    }
    if("yw0".equals(_name)) {
      _model.yw0 = getDouble("yw0");
    }
    if("dh".equals(_name)) {
      _model.dh = getDouble("dh");
    }
    if("hin".equals(_name)) {
      _model.hin = getDouble("hin");
    }
    if("w0".equals(_name)) {
      _model.w0 = getDouble("w0");
    }
    if("w1".equals(_name)) {
      _model.w1 = getDouble("w1");
    }
    if("cst".equals(_name)) {
      _model.cst = getDouble("cst");
    }
    if("dratio".equals(_name)) {
      _model.dratio = getDouble("dratio");
    }
    // The colour variables c1 and c0 are passed as plain objects through getObject, with no
    // conversion.
    if("c1".equals(_name)) {
      _model.c1 = getObject("c1");
    }
    if("c0".equals(_name)) {
      _model.c0 = getObject("c0");
    }
    // c is the only variable here read as an int.
    if("c".equals(_name)) {
      _model.c = getInt("c");
    }
  }

  /**
   * Pushes the complete model state into the view's variables; the bound element properties take
   * their values from these.
   */
  public void propagateValues() {
    // The two flags come from the simulation, not the model; the reset button's "enabled" property
    // is bound to _isPaused, so it can be pressed only while the simulation is paused.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    setValue("range",_model.range);
    setValue("xmin",_model.xmin);
    setValue("xmax",_model.xmax);
    setValue("ymin",_model.ymin);
    setValue("ymax",_model.ymax);
    setValue("t",_model.t);
    setValue("dt",_model.dt);
    setValue("size",_model.size);
    setValue("size2",_model.size2);
    setValue("stroke",_model.stroke);
    setValue("x",_model.x);
    setValue("y",_model.y);
    setValue("vx",_model.vx);
    setValue("vy",_model.vy);
    setValue("rho",_model.rho);
    setValue("rho1",_model.rho1);
    setValue("l_play",_model.l_play);
    setValue("l_pause",_model.l_pause);
    setValue("l_reset",_model.l_reset);
    setValue("l_init",_model.l_init);
    setValue("label",_model.label);
    setValue("l_step",_model.l_step);
    setValue("lscale",_model.lscale);
    setValue("lscale2",_model.lscale2);
    setValue("SD",_model.SD);
    setValue("SR",_model.SR);
    setValue("sx",_model.sx);
    setValue("sy",_model.sy);
    setValue("x1",_model.x1);
    setValue("x2",_model.x2);
    setValue("y2",_model.y2);
    setValue("h",_model.h);
    setValue("y1",_model.y1);
    // The array fields bx and by are handed over as whole arrays, which the box polygon uses as
    // its x and y coordinates.
    setValue("bx",_model.bx);
    setValue("by",_model.by);
    setValue("sy2",_model.sy2);
    setValue("h2",_model.h2);
    setValue("yb",_model.yb);
    setValue("scale",_model.scale);
    setValue("scale2",_model.scale2);
    setValue("yw0",_model.yw0);
    setValue("dh",_model.dh);
    setValue("hin",_model.hin);
    setValue("w0",_model.w0);
    setValue("w1",_model.w1);
    setValue("cst",_model.cst);
    setValue("dratio",_model.dratio);
    setValue("c1",_model.c1);
    setValue("c0",_model.c0);
    setValue("c",_model.c);
  }

  /**
   * Builds the element tree in parent-first order, since each element names its parent. A property
   * value that is a model variable name binds to that variable, a value in percent signs is
   * computed by a model method on each update, and a translateString call looks up a localised
   * text under a key with the given default. Every element has "updateAfterModelAction()" as its
   * second action.
   */
  private void createControl() {
    // This first frame is created hidden at 100 by 100 and is given no children here.
    addElement(new ControlFrame(),"_TOP_SECRET_")
.setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100")
    ;
    // Main window: closing it exits and calls _model._onExit(); it uses a border layout, with
    // Panel at the south, DrawingPanel in the centre and Panel2 at the east.
    Frame = (Component) addElement(new ControlFrame(),"Frame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.Frame.title","Frame"))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","173,38")
      .setProperty("size",_simulation.translateString("View.Frame.size","\"415,475\""))
      .getObject();
    // Bottom strip laid out as a horizontal box; it holds the two density sliders and the button
    // column Panel3.
    Panel = (JPanel) addElement(new ControlPanel(),"Panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","Frame")
      .setProperty("layout","hbox")
      .getObject();
    // Slider bound to rho, limited to 0.1 through 2.5; with 25 ticks and "closest" set, a release
    // snaps to the nearest tick.
    Sliderrho = (JSlider) addElement(new ControlSlider(),"Sliderrho")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel")
      .setProperty("variable","rho")
      .setProperty("value","0.9998559999999999")
      .setProperty("minimum","0.1")
      .setProperty("maximum","2.5")
      .setProperty("format",_simulation.translateString("View.Sliderrho.format","rho=0.0"))
      .setProperty("ticks","25")
      .setProperty("closest","true")
      .getObject();
    // Slider bound to rho1 with the same 0.1 to 2.5 range and ticks as the rho slider, and a
    // two-decimal display format.
    Sliderrho1 = (JSlider) addElement(new ControlSlider(),"Sliderrho1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel")
      .setProperty("variable","rho1")
      .setProperty("minimum","0.1")
      .setProperty("maximum","2.5")
      .setProperty("format",_simulation.translateString("View.Sliderrho1.format","rho1=0.00"))
      .setProperty("ticks","25")
      .setProperty("closest","true")
      .getObject();
    // A grid with zero rows and one column, so the two buttons are stacked vertically.
    Panel3 = (JPanel) addElement(new ControlPanel(),"Panel3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel")
      .setProperty("layout","grid:0,1,0,0")
      .getObject();
    // Text comes from the l_reset variable through the %l_reset% placeholder, and the button is
    // enabled only while _isPaused is true.
    reset = (JButton) addElement(new ControlButton(),"reset")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel3")
      .setProperty("text",_simulation.translateString("View.reset.text","%l_reset%"))
      .setProperty("enabled","_isPaused")
      .setProperty("action","_model._method_for_reset_action()")
      .getObject();
    // Always enabled; its caption follows the label variable, so the model can change the text
    // between play and pause states.
    playpause = (JButton) addElement(new ControlButton(),"playpause")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel3")
      .setProperty("text",_simulation.translateString("View.playpause.text","%label%"))
      .setProperty("enabled","true")
      .setProperty("action","_model._method_for_playpause_action()")
      .getObject();
    // Autoscaling is off, so the visible area is exactly xmin to xmax by ymin to ymax, and
    // "square" keeps one unit the same length on both axes.
    DrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"DrawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Frame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","xmin")
      .setProperty("maximumX","xmax")
      .setProperty("minimumY","ymin")
      .setProperty("maximumY","ymax")
      .setProperty("square","true")
      .getObject();
    // The scale figure is made of several elements that all share x = sx and differ in their y and
    // sizes; this one and several below take their y from model methods, so they move as the model
    // changes.
    scaleup = (InteractiveParticle) addElement(new ControlParticle(),"scaleup")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","sx")
      .setProperty("y","%_model._method_for_scaleup_y()%")
      .setProperty("sizex","size2")
      .setProperty("sizey","size2")
      .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("secondaryColor","gray")
      .setProperty("color","gray")
      .getObject();
    // Width is SD and height is size, while scaleup uses size2 for both.
    scaledown = (InteractiveParticle) addElement(new ControlParticle(),"scaledown")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","sx")
      .setProperty("y","%_model._method_for_scaledown_y()%")
      .setProperty("sizex","SD")
      .setProperty("sizey","size")
      .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("secondaryColor","gray")
      .setProperty("color","gray")
      .getObject();
    // Scale face for the first scale, drawn at (sx, sy) with width and height SD and outline width
    // stroke; it cannot be dragged.
    scale = (InteractiveParticle) addElement(new ControlParticle(),"scale")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","sx")
      .setProperty("y","sy")
      .setProperty("sizex","SD")
      .setProperty("sizey","SD")
      .setProperty("enabled","false")
      .setProperty("secondaryColor","gray")
      .setProperty("color","lightGray")
      .setProperty("stroke","stroke")
      .getObject();
    scaleplate = (InteractiveParticle) addElement(new ControlParticle(),"scaleplate")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","sx")
      .setProperty("y","%_model._method_for_scaleplate_y()%")
      .setProperty("sizex","SD")
      .setProperty("sizey","size2")
      .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("color","gray")
      .getObject();
    // Arrow from (sx, sy) whose components come from model methods on each update.
    scaleV = (InteractiveArrow) addElement(new ControlArrow(),"scaleV")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","sx")
      .setProperty("y","sy")
      .setProperty("sizex","%_model._method_for_scaleV_sizex()%")
      .setProperty("sizey","%_model._method_for_scaleV_sizey()%")
      .setProperty("enabled","false")
      .setProperty("color","blue")
      .setProperty("secondaryColor","blue")
      .getObject();
    // The only particle here that is enabled and has a drag action; dragging it calls
    // _model._method_for_scale2_dragaction(), and its y is bound to sy2, the same variable as the
    // vertical slider Slidersy2.
    scale2 = (InteractiveParticle) addElement(new ControlParticle(),"scale2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","sx")
      .setProperty("y","sy2")
      .setProperty("sizex","SD")
      .setProperty("sizey","SD")
      .setProperty("enabled","true")
      .setProperty("dragaction","_model._method_for_scale2_dragaction()")
      .setProperty("secondaryColor","gray")
      .setProperty("color","lightGray")
      .setProperty("stroke","stroke")
      .getObject();
    // Body is drawn w1 wide and h2 tall at (sx, yb) with its SOUTH position as the anchor, and its
    // fill and outline both come from the colour variable c1.
    body = (InteractiveParticle) addElement(new ControlParticle(),"body")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","sx")
      .setProperty("y","yb")
      .setProperty("sizex","w1")
      .setProperty("sizey","h2")
      .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH")
      .setProperty("secondaryColor","c1")
      .setProperty("color","c1")
      .getObject();
    // Liquid is w0 wide at (sx, yw0), anchored by its SOUTH position, with a height computed by a
    // model method and colour c0.
    liquid = (InteractiveParticle) addElement(new ControlParticle(),"liquid")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","sx")
      .setProperty("y","yw0")
      .setProperty("sizex","w0")
      .setProperty("sizey","%_model._method_for_liquid_sizey()%")
      .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH")
      .setProperty("secondaryColor","c0")
      .setProperty("color","c0")
      .getObject();
    // Open outline of up to 4 points taken from the bx and by arrays, drawn with a fixed stroke
    // width of 10.
    box = (InteractivePoligon) addElement(new ControlLine(),"box")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("maxpoints","4")
      .setProperty("x","bx")
      .setProperty("y","by")
      .setProperty("enabledSecondary","true")
      .setProperty("color","darkGray")
      .setProperty("stroke","10")
      .getObject();
    // Both the y and the height of this part come from model methods, so it changes length as the
    // model updates.
    scale2down = (InteractiveParticle) addElement(new ControlParticle(),"scale2down")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","sx")
      .setProperty("y","%_model._method_for_scale2down_y()%")
      .setProperty("sizex","size2")
      .setProperty("sizey","%_model._method_for_scale2down_sizey()%")
      .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("color","lightGray")
      .getObject();
    scaleV2 = (InteractiveArrow) addElement(new ControlArrow(),"scaleV2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","sx")
      .setProperty("y","sy2")
      .setProperty("sizex","%_model._method_for_scaleV2_sizex()%")
      .setProperty("sizey","%_model._method_for_scaleV2_sizey()%")
      .setProperty("enabled","false")
      .setProperty("color","blue")
      .setProperty("secondaryColor","blue")
      .getObject();
    // Caption for the first scale at height sy, showing the lscale variable; its x comes from a
    // model method and the text is anchored at its WEST side.
    Textscale = (InteractiveText) addElement(new ControlText(),"Textscale")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","%_model._method_for_Textscale_x()%")
      .setProperty("y","sy")
      .setProperty("enabled","false")
      .setProperty("text",_simulation.translateString("View.Textscale.text","%lscale%"))
      .setProperty("elementposition","WEST")
      .getObject();
    Textscale2 = (InteractiveText) addElement(new ControlText(),"Textscale2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","%_model._method_for_Textscale2_x()%")
      .setProperty("y","sy2")
      .setProperty("enabled","false")
      .setProperty("text",_simulation.translateString("View.Textscale2.text","%lscale2%"))
      .setProperty("elementposition","WEST")
      .getObject();
    // Right-hand column of the frame, again a single-column grid, holding the two vertical
    // sliders.
    Panel2 = (JPanel) addElement(new ControlPanel(),"Panel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","Frame")
      .setProperty("layout","grid:0,1,0,0")
      .getObject();
    // Bound to sy2, the same variable as the draggable scale2, so the slider and the drag both act
    // on one value; its limits are recomputed by model methods.
    Slidersy2 = (JSlider) addElement(new ControlSlider(),"Slidersy2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel2")
      .setProperty("variable","sy2")
      .setProperty("minimum","%_model._method_for_Slidersy2_minimum()%")
      .setProperty("maximum","%_model._method_for_Slidersy2_maximum()%")
      .setProperty("orientation","VERTICAL")
      .getObject();
    // Bound to h with a fixed minimum of 0.0 and a maximum taken from a model method.
    Sliderh = (JSlider) addElement(new ControlSlider(),"Sliderh")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel2")
      .setProperty("variable","h")
      .setProperty("minimum","0.0")
      .setProperty("maximum","%_model._method_for_Sliderh_maximum()%")
      .setProperty("orientation","VERTICAL")
      .getObject();
  }

  /**
   * Reapplies the fixed settings given in createControl, such as titles, ranges, styles, colours
   * and enabled flags, and then calls the base reset last. Most properties bound to model
   * variables or model methods are not repeated here, since they are refreshed from the model on
   * update.
   */
  public void reset() {
    getElement("Frame")
      .setProperty("title",_simulation.translateString("View.Frame.title","Frame"))
      .setProperty("visible","true")
    ;
    getElement("Panel");
    // The rho slider's value is set back to the same literal used when it was created.
    getElement("Sliderrho")
      .setProperty("value","0.9998559999999999")
      .setProperty("minimum","0.1")
      .setProperty("maximum","2.5")
      .setProperty("format",_simulation.translateString("View.Sliderrho.format","rho=0.0"))
      .setProperty("ticks","25")
      .setProperty("closest","true")
    ;
    getElement("Sliderrho1")
      .setProperty("variable","rho1")
      .setProperty("minimum","0.1")
      .setProperty("maximum","2.5")
      .setProperty("format",_simulation.translateString("View.Sliderrho1.format","rho1=0.00"))
      .setProperty("ticks","25")
      .setProperty("closest","true")
    ;
    getElement("Panel3");
    getElement("reset");
    getElement("playpause")
      .setProperty("enabled","true")
    ;
    // Returns the drawing panel to fixed scaling with a square aspect; the axis limits themselves
    // stay bound to xmin, xmax, ymin and ymax.
    getElement("DrawingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("square","true")
    ;
    getElement("scaleup")
      .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("secondaryColor","gray")
      .setProperty("color","gray")
    ;
    getElement("scaledown")
      .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("secondaryColor","gray")
      .setProperty("color","gray")
    ;
    getElement("scale")
      .setProperty("enabled","false")
      .setProperty("secondaryColor","gray")
      .setProperty("color","lightGray")
    ;
    getElement("scaleplate")
      .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("color","gray")
    ;
    getElement("scaleV")
      .setProperty("enabled","false")
      .setProperty("color","blue")
      .setProperty("secondaryColor","blue")
    ;
    // scale2 is switched back to enabled, keeping it the one draggable particle after a reset.
    getElement("scale2")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","gray")
      .setProperty("color","lightGray")
    ;
    getElement("body")
      .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH")
    ;
    getElement("liquid")
      .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH")
    ;
    getElement("box")
      .setProperty("maxpoints","4")
      .setProperty("enabledSecondary","true")
      .setProperty("color","darkGray")
      .setProperty("stroke","10")
    ;
    getElement("scale2down")
      .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("color","lightGray")
    ;
    getElement("scaleV2")
      .setProperty("enabled","false")
      .setProperty("color","blue")
      .setProperty("secondaryColor","blue")
    ;
    getElement("Textscale")
      .setProperty("enabled","false")
      .setProperty("elementposition","WEST")
    ;
    getElement("Textscale2")
      .setProperty("enabled","false")
      .setProperty("elementposition","WEST")
    ;
    getElement("Panel2");
    getElement("Slidersy2")
      .setProperty("orientation","VERTICAL")
    ;
    getElement("Sliderh")
      .setProperty("minimum","0.0")
      .setProperty("orientation","VERTICAL")
    ;
    // Base reset runs after all element settings above have been reapplied.
    super.reset();
  }

}
