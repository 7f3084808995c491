/*
 * Runs a model on a Swing Timer, 100 ms by default, whose tick does stepsPerDisplay model steps
 * and then one view update. After setEnded, play and step do nothing. onExit stops the timer,
 * disposes the listed windows, and exits unless under EJS, in launcher mode or as an applet.
 */
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Window;
import java.net.URL;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.display.OSPRuntime;

/** Replacement of the EJS library's Simulation: runs a Model on a Swing timer, updating its View. */
public abstract class Simulation {
  public VideoUtil videoUtil = null;
  public MoodleConnection eMersion = null;
  private Model model = null;
  private View view = null;
  private boolean underEjs = false, autoplay = false, ended = false;
  private int stepsPerDisplay = 1;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("default");
  private final Timer timer = new Timer(100, event -> step());

  // This program's resources are on the class path.
  static public void setPathToLibrary(String path) { }

  static public String getEjsString(String key) {
    try { return ResourceBundle.getBundle("org.colos.ejs.library.resources.ejs_res").getString(key); }
    catch (MissingResourceException exc) { return key; }
  }

  public abstract List<String> getWindowsList();
  public abstract String getMainWindow();

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }
  public void setCodebase(URL codebase) { } // see setPathToLibrary
  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }
  public void setFPS(int fps) { timer.setDelay(1000/fps); }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean play) { autoplay = play; }
  public void setEnded() { ended = true; }

  // There are no description pages to build a panel of.
  public void recreateDescriptionPanel() { }

  // The model's _common_initialization reads the only known options.
  public void processArguments(String[] args) { }

  public void setLocaleItem(LocaleItem item, boolean notify) {
    if (item!=null) localeItem = item; // an unknown one keeps the current
    setViewLocale();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  // The subclass sets the view's texts; the library adds none.
  protected void setViewLocale() { }

  public LauncherApplet initEmersion() { return model._getApplet(); }

  public void play() { if (!ended) timer.start(); }
  public void pause() { timer.stop(); }
  public boolean isPaused() { return !timer.isRunning(); }

  public void step() {
    if (ended) return;
    for (int i=0; i<stepsPerDisplay; i++) {
      model._stepModel();
      model._updateModel();
    }
    view.update();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.update();
  }

  public void reset() {
    timer.stop();
    model._resetModel();
    view.reset();
    initialize();
    if (autoplay) play();
  }

  public void onExit() {
    timer.stop();
    model._freeMemory();
    for (String name : getWindowsList()) {
      Component window = view.getComponent(name);
      if (window instanceof Window) ((Window) window).dispose();
    }
    if (!underEjs && !OSPRuntime.isLauncherMode() && !model._isApplet()) System.exit(0);
  }
}
