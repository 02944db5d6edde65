package users.ntnu.fkh.buoyancycase_pkg;

/**
 * Creates and displays the buoyancycaseView to simulate the buoyancycase model.
 */
class buoyancycaseSimulation extends org.colos.ejs.library.Simulation {
  static {
    // Set the tool to a variation of the default
    org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
  }

  public buoyancycaseSimulation(buoyancycase _model, String _name, java.awt.Frame _frame, java.net.URL _codebase, boolean _autoplay) {
    /* Create the translation object for the Ejs tool */
    translatorUtil = new org.colos.ejs.library.utils.TranslatorUtilClass(this);

	videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
    try {
      // Only the exact value "true" counts here, whereas main treats any value of osp_ejs as
      // running under EJS.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception exc)                          { setUnderEjs(false);
    }

    setCodebase(_codebase);
    /* Add model and view to the simulation */
    setModel(_model);
    // The model's references are set before the view is built, since the view is constructed
    // against this simulation and the model reads it back through getView().
    _model._simulation = this;
    _model._view = new buoyancycaseView(this,_name,_frame);
    setView(_model._view);
    /* Do what is necessary if it is run inside an applet */
    if (_model._isApplet()) {
      // The window name must match getMainWindow() and the view element "Frame".
      _model._getApplet().captureWindow(_model,"Frame");
    }
    /* Frames per second and steps per display */
    setFPS(20);
    setStepsPerDisplay(1);
    /* Autoplay stays off either way; only the order of reset differs */
    if(_autoplay) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }
    // Page size is 563 by 381 pixels.
    addDescriptionPage("Intro Page","buoyancycase_Intro 1.html",563,381);
  }

  /**
   * Returns a list of the names of windows that need to be closed (Ejs internal use)
   */
  public java.util.ArrayList getWindowsList() {
    // Names must match the view's window elements; only "Frame" exists here.
    java.util.ArrayList<String> list = new java.util.ArrayList<String>();
    list.add("Frame");
    return list;
  }

  /* Returns the name of the main window (Ejs internal use) */
  public String getMainWindow() { return "Frame"; }

  /** Sets the locale value for all elements (Ejs internal use) */
  protected void setViewLocale() {
    // Define the translated strings
            getView().getElement("Frame").setProperty("title",translateString("View.Frame.title","Frame"))
                .setProperty("size",translateString("View.Frame.size","\"415,475\""));
    if(getView().getElement("Panel")!=null) ;
            // The untranslated default is the slider's display pattern, one decimal for rho and
            // two for rho1.
            getView().getElement("Sliderrho").setProperty("format",translateString("View.Sliderrho.format","rho=0.0"));
            getView().getElement("Sliderrho1").setProperty("format",translateString("View.Sliderrho1.format","rho1=0.00"));
    if(getView().getElement("Panel3")!=null) ;
    if(getView().getElement("reset")!=null) ;
    if(getView().getElement("playpause")!=null) ;
    if(getView().getElement("DrawingPanel")!=null) ;
    if(getView().getElement("scaleup")!=null) ;
    if(getView().getElement("scaledown")!=null) ;
    if(getView().getElement("scale")!=null) ;
    if(getView().getElement("scaleplate")!=null) ;
    if(getView().getElement("scaleV")!=null) ;
    if(getView().getElement("scale2")!=null) ;
    if(getView().getElement("body")!=null) ;
    if(getView().getElement("liquid")!=null) ;
    if(getView().getElement("box")!=null) ;
    if(getView().getElement("scale2down")!=null) ;
    if(getView().getElement("scaleV2")!=null) ;
    if(getView().getElement("Textscale")!=null) ;
    if(getView().getElement("Textscale2")!=null) ;
    if(getView().getElement("Panel2")!=null) ;
    if(getView().getElement("Slidersy2")!=null) ;
    if(getView().getElement("Sliderh")!=null) ;
    // Let the superclass finish the locale setup
    super.setViewLocale();
  }

}
