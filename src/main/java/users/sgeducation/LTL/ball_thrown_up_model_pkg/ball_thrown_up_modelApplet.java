package users.sgeducation.LTL.ball_thrown_up_model_pkg;

import org.colos.ejs.library.LauncherApplet;

/**
 * The ball_thrown_up_modelApplet class
 */
public class ball_thrown_up_modelApplet extends LauncherApplet {

  static { // to avoid OSP loading tools that are not available
    // Runs once when the applet class loads, before any model or view is created, so these tools
    // are never loaded.
    org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false; // the translator tool is not available
    org.opensourcephysics.display.OSPRuntime.loadVideoTool      = false; // the video tool is not available
    org.opensourcephysics.display.OSPRuntime.loadDataTool       = false; // the data tool is not available
    org.opensourcephysics.display.OSPRuntime.loadExportTool       = false; // the export tool is not available
  }

  /**
   * Initializes the applet.
   */
  public void init() {
    super.init(); // Necessary
    // Registers the model directory as an applet path, relative to the code base, and as a plain
    // relative path, so resources resolve in each launch mode.
    org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/users/sgeducation/LTL/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"users/sgeducation/LTL/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/sgeducation/LTL/");
    // The presence of a parent frame decides whether the view is embedded in "drawingFrame".
    if (getParentFrame() != null) { // Being run as a local application
      _model = new ball_thrown_up_model("drawingFrame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else { // Being run as a web applet
      _model = new ball_thrown_up_model(null,null,getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  }

  /**
   * Starts the simulation by resetting the model
   */
  public void _reset() {
    _model._reset();
  }

  /**
   * Starts the simulation by initializing the model
   */
  public void _initialize() {
    _model._initialize();
  }

  public void stop() {
    // Lets the simulation run its exit handling when the applet stops.
    _model.getSimulation().onExit();
  }

}
