// Stand-in for the EJS runtime library: runs a model and its view (reset, initialize, the play loop, actions, exit).
package org.colos.ejs.library;

import java.util.concurrent.locks.ReentrantLock;

public abstract class Simulation {
  protected org.colos.ejs.library.utils.TranslatorUtilClass translatorUtil;
  protected org.colos.ejs.library.utils.VideoUtilClass videoUtil;
  private AbstractModel model;
  private View view;
  private boolean underEjs, autoplay;
  private int fps = 20, stepsPerDisplay = 1;
  private volatile Thread loop;
  private final ReentrantLock loopLock = new ReentrantLock();
  private final java.util.Map<String, Object[]> pages = new java.util.LinkedHashMap<>();

  // The stand-in reads no library files.
  public static void setPathToLibrary(String path) { }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }
  public boolean isUnderEjs() { return underEjs; }
  public void setCodebase(java.net.URL codebase) { }
  public void setModel(AbstractModel model) { this.model = model; }
  public AbstractModel getModel() { return model; }
  public void setView(View view) { this.view = view; setViewLocale(); }
  public View getView() { return view; }
  public void setFPS(int fps) { this.fps = fps; }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
  public void processArguments(String[] args) { }
  protected void setViewLocale() { }
  /**
   * This stub always returns defaultValue and ignores the key, whereas EJS looks the key up
   * through its translator when one is set.
   */
  public String translateString(String key, String defaultValue) { return defaultValue; }
  public java.util.ArrayList getWindowsList() { return new java.util.ArrayList(); }

  public void reset() {
    pause();
    model.reset();
    view.reset();
    initialize();
    if (autoplay) play();
  }

  public void initialize() {
    model.initialize();
    view.initialize();
    update();
  }

  public void update() {
    model.update();
    view.update();
  }

  public void step() {
    for (int i = 0; i < stepsPerDisplay; i++) {
      model.step();
      model.update();
    }
    view.update();
  }

  public void play() {
    if (loop != null) return;
    loop = new Thread(() -> {
      while (true) {
        loopLock.lock();
        try {
          if (loop != Thread.currentThread()) return;
          step();
        } finally { loopLock.unlock(); }
        try { Thread.sleep(1000 / fps); } catch (InterruptedException exc) { return; }
      }
    }, "Simulation loop");
    loop.setDaemon(true);
    loop.start();
  }

  public void pause() { loop = null; }
  public boolean isPlaying() { return loop != null; }
  public boolean isPaused() { return loop == null; }
  public void disableLoop() { loopLock.lock(); }
  public void enableLoop() { loopLock.unlock(); }

  public void apply(String variable) { view.read(variable); }

  public void updateAfterModelAction() {
    if (isPaused()) update();
  }

  public void onExit() {
    pause();
    model._freeMemory();
    for (Object name : getWindowsList()) {
      Object window = view.getElement((String) name).getObject();
      if (window instanceof java.awt.Window) ((java.awt.Window) window).dispose();
    }
  }

  public void initEmersion() {
    LauncherApplet applet = model._getApplet();
    applet.validate();
    applet.setVisible(true);
  }

  public void addDescriptionPage(String title, String file, int width, int height) {
    pages.put(title, new Object[] { file, width, height });
  }

  public java.util.Set<String> getDescriptionPages() { return pages.keySet(); }

  public void showDescriptionPage(String title) {
    Object[] page = pages.get(title);
    javax.swing.JEditorPane pane = new javax.swing.JEditorPane();
    pane.setEditable(false);
    try { pane.setPage(org.opensourcephysics.tools.ResourceLoader.getResource((String) page[0])); }
    catch (java.io.IOException exc) { pane.setText("Page not found: " + page[0]); }
    javax.swing.JFrame window = new javax.swing.JFrame(title);
    window.add(new javax.swing.JScrollPane(pane));
    window.setSize((Integer) page[1], (Integer) page[2]);
    window.setVisible(true);
  }
}
