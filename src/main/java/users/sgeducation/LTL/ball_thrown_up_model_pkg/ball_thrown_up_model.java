package users.sgeducation.LTL.ball_thrown_up_model_pkg;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.GeneralStateEvent;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * The ball_thrown_up_model class
 */
public class ball_thrown_up_model extends Model {
  // These references are here for convenience; they are part of the model
  public ball_thrown_up_modelSimulation _simulation  = null;
  public ball_thrown_up_modelView       _view        = null;
  public ball_thrown_up_model           _model       = this;

  /**
   * Complete the inclusion of the HTML Pages
   */
  static private Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

  static {
    __translatorUtil = new TranslatorUtil();
  }

  static public void _addHtmlPageInfo(String pageID, String localeName,
                                       String directory, String htmlFile) {
    Set<HtmlPageInfo> pageInfoSet = __htmlPagesMap.get(pageID);
    if (pageInfoSet==null) {
      pageInfoSet = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(pageID, pageInfoSet);
    }
    // Unknown locale names are dropped. An empty set may still be registered for the pageID.
    LocaleItem item = LocaleItem.getLocaleItem(localeName);
    if (item!=null) pageInfoSet.add(new HtmlPageInfo(item,directory,htmlFile));
  }

  /**
   * An exact locale match wins. Otherwise the item flagged as default is used; if several are
   * flagged, iteration order decides which. Returns null for an unknown pageID or when nothing
   * matches and there is no default.
   */
  static public HtmlPageInfo _getHtmlPageClassInfo(String pageID, LocaleItem localeUsed) {
    Set<HtmlPageInfo> pageInfoSet = __htmlPagesMap.get(pageID);
    if (pageInfoSet==null) return null;
    HtmlPageInfo defaultItem = null;
    for (HtmlPageInfo item : pageInfoSet) {
      if (item.getLocaleItem().isDefaultItem()) defaultItem = item;
      if (item.getLocaleItem().equals(localeUsed)) return item;
    }
    return defaultItem;
  }

  @Override
  public HtmlPageInfo _getHtmlPageInfo(String pageID, LocaleItem localeUsed) {
    return _getHtmlPageClassInfo(pageID,localeUsed);
  }

  /**
   * Provides the name of the Ejs XML model for this simulation.
   */
  static public String _getEjsModel() {
    return "/users/sgeducation/LTL/ball_thrown_up_model.ejs";
  }

  @Override
  public String _getClassEjsModel() { return _getEjsModel(); }

  /**
   * Provides the path to the model directory.
   */
  static public String _getModelDirectory() {
    return "users/sgeducation/LTL/";
  }

  @Override
  public String _getClassModelDirectory() { return _getModelDirectory(); }

  /**
   * Provides the desired Applet dimension
   */
    static public java.awt.Dimension _getEjsAppletDimension() {
     return new java.awt.Dimension(600,672);
    }

  /**
   * Provides the name of external resources (jar files, images, etc) needed by this simulation
   */
  static public java.util.Set<String> _getEjsResources() {
    java.util.Set<String> result = new java.util.HashSet<String>();
    result.add("/users/sgeducation/LTL/ball_thrown_up.mov");
    return result;
  }

  @Override
  public java.util.Set<String> _getClassEjsResources() { return _getEjsResources(); }

  /** Initial actions common to Applet and Application main method */
  static public boolean _common_initialization(String[] args) {
    String look = null;
    boolean deco = true;
    if (args!=null) {
      int i = 0;
      while (i<args.length) {
        // Consumes the following argument as the look-and-feel name.
        if (args[i].equals("-_lookAndFeel")) {
          look = args[++i];
        } else if (args[i].equals("-_decorateWindows")) {
          deco = true;
        } else if (args[i].equals("-_doNotDecorateWindows")) {
          deco = false;
        }
        i++;
      }
    }
    if (look!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(deco,look);
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(_getModelDirectory());
    boolean noLauncher = false;
    try {
      if ("true".equals(System.getProperty("org.osp.launcher"))) org.opensourcephysics.display.OSPRuntime.setLauncherMode(true);
    } catch(Exception exc) { } // ignore
    boolean hasPathInfo = false;
    try { // use the library path when the osp_ejs property is set
      if (System.getProperty("osp_ejs")!=null) {
        noLauncher = true;
        Simulation.setPathToLibrary("/Applications/EJS_4.3.7 130310/bin/config/");
        hasPathInfo = true;
      }
    } catch(Exception exc) { hasPathInfo=false; } // ignore. No path information provided.
    try { // try to set the default screen where elements should be placed
      // A missing property makes parseInt throw, which leaves the default screen unchanged.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch(Exception exc) { } // ignore. No default screen information provided
    // The library path ends up the same whether or not osp_ejs is set.
    if (!hasPathInfo) Simulation.setPathToLibrary("/Applications/EJS_4.3.7 130310/bin/config/");
    // Always returns true.
    return true;
  }

  /**
   * The main method to use when launching the application as a Java application
   * @param args String[] command line arguments
   */
  static public void main(String[] args)
  {
    if (!_common_initialization(args)) {
      if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new ball_thrown_up_model(args);
  }

  /**
   * The method to use when launching the application as a part of another application
   * A drawing panel  will go inside the parent frame
   * @param args String[] command line arguments
   * @param mainFrame JFrame the parent
   * @return JComponent the modified drawing panel
   */
  static public JComponent getModelPane(String[] args, javax.swing.JFrame mainFrame) {
    if (!_common_initialization(args)) return null;
    // Builds the view inside mainFrame and returns its "drawingFrame" component. Returns null if
    // initialization fails.
    ball_thrown_up_model _model = new ball_thrown_up_model("drawingFrame",mainFrame,null,null,args,true);
    return (JComponent) _model._getView().getComponent("drawingFrame");
  }

  /**
   * Default constructor
   */
  public ball_thrown_up_model() {
    this(null,null,null,null,null,false);
  }

  /**
   * Main constructor
   * @param args String[] command line arguments -- only used if the main function calls this constructor
   */
  public ball_thrown_up_model(String[] args) {
    this(null,null,null,null,args,true);
  }

  /**
   * This is the real constructor, called from other constructors or from the applet
   * @param frameName String the name of the main frame
   * @param frame Frame The external frame, if it exists
   * @param theCodeBase URL the url to the codebase
   * @param applet LauncherApplet the applet
   * @param args String[] the command line arguments
   * @param started boolean whether to start the simulation immediately
   */
  public ball_thrown_up_model(String frameName, java.awt.Frame frame, java.net.URL theCodeBase, org.colos.ejs.library.LauncherApplet applet, String[] args, boolean started) {
    // Keeps windows hidden while the view is built and arguments are applied, until the flag is
    // cleared below.
    ControlWindow.setKeepHidden(true);
    __theArguments = args;
    __theApplet = applet;
    // --- Unify the number format
    NumberFormat numberFormat = NumberFormat.getInstance();
    if (numberFormat instanceof DecimalFormat) {
      DecimalFormatSymbols symbols = ((DecimalFormat) numberFormat).getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
      ((DecimalFormat) numberFormat).setDecimalFormatSymbols(symbols);
    }
    // --- Construct the Simulation with the view defined in the EJS model ---
      _simulation = new ball_thrown_up_modelSimulation(this,frameName,frame,theCodeBase,started);
      _view = (ball_thrown_up_modelView) _simulation.getView();
    _simulation.processArguments(args);
    ControlWindow.setKeepHidden(false); // allow to show the simulations again
  }

  /**
   * Return the view object
   * @return View
   */
  public View _getView() { return _view; }

  /**
   * Return the simulation object
   * @return Simulation
   */
  public Simulation _getSimulation() { return _simulation; }

  /**
   * Returns the preferred number of steps per display
   * @return int
   */
  public int _getPreferredStepsPerDisplay() {
    // One model step per display, so frame advances once per redraw.
    return 1;
  }

  // ---------------------------
  // Variable definitions
  // ---------------------------

  public double t = 0;

  public double dt = 0.03378378378378378;

  public double g = 9.568;

  public boolean enable = true;

  public boolean visible = true;

  public int startframe = 14;

  public int endframe = 38;

  /**
   * Relies on startframe being declared above. _resetModel restores it in the same order.
   */
  public int frame = startframe;

  public double movieY;

  public double movieVy;

  public double y = 0.143;

  public double vy = 3.885;

  /**
   * Computed from the initial g only. Changing g later does not update aF until _resetModel.
   */
  public double aF = g/2;

  private boolean _isEnabled_initialization1 = true;

  private boolean _isEnabled_evolution1 = true;

  private boolean _isEnabled_evolution1_Event1 = true;

  private boolean _isEnabled_evolution2 = true;

  private boolean _isEnabled_constraints1 = true;

  private _ODE_evolution1 _ODEi_evolution1;

  public double _method_for_force_sizeY() {
    // Uses the same 1/75 scale as the weight arrow, so the arrow lengths stay comparable. By
    // default this is 4.784/75 ≈ 0.064 against -9.568/75 ≈ -0.128.
    return aF/75;
  }

  public double _method_for_drawingPanel_maximumX() {
    return 0.5724669603524228;
  }

  public double _method_for_video_sizex() {
    return 0.5724669603524228;
  }

  public double _method_for_forceText_y() {
    return y+ 0.05;
  }

  public double _method_for_weight_sizeY() {
    return -(g/75);
  }

  public double _method_for_weightText_y() {
    return y- 0.05;
  }

  public double _method_for_whiteBallYTrace_y() {
    return movieY + 0.14;
  }

  public void _method_for_playPauseButton_actionOn() {
_play();
  }

  public void _method_for_playPauseButton_actionOff() {
_pause();
  }

  public void _method_for_stepButton_action() {
_step();
  }

  public void _method_for_resetButton_action() {
_reset();
  }

  public boolean _method_for_forceSlider_enabled() {
return _isPaused();
  }

  public void _method_for_forceSlider_dragaction() {
_initialize();
  }

  // ---------------------------
  // Methods using ODE solvers
  // ---------------------------

  // Solver private class
  private class _ODE_evolution1 implements EJSODE {
    private ODESolverInterpolator __solver = null;
    private ODEInterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state = null;
    private boolean __ignoreErrors = false;
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    private boolean __mustUserReinitialize = false;
    private boolean __mustReinitialize = true; // all solvers represented by this must reinitialize because one has changed state

    _ODE_evolution1() {
      __solverClass = org.opensourcephysics.numerics.rk.Fehlberg78.class;
      __instantiateSolver();
      _privateOdesList.put("Evol Page",this);
    }

    public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; }

    public void setSolverClass(Class<?> _class) { // must act immediately
      __solverClass = _class;
      __instantiateSolver();
    }

    /**
     * Matching is by substring on the lower-cased name, in this order. For example, "euler" with
     * "rich" gives EulerRichardson. "fehl" gives Fehlberg78 only when a 7 is present, otherwise
     * Fehlberg8. "dorm" or "dopri" gives Dopri853 only when an 8 is present, otherwise Dopri5. An
     * unmatched name returns null and keeps the current solver.
     */
    public String setSolverClass(String solverClass) { // must act immediately
      String basePack = "org.opensourcephysics.numerics.";
      String solver = solverClass.trim().toLowerCase(); // good idea to use lower case
      if (solver.indexOf("euler")>=0) {
        if (solver.indexOf("rich")>=0) solverClass = basePack+"rk.EulerRichardson";
        else solverClass = basePack+"rk.Euler";
      } else if (solver.indexOf("verlet")>=0) {
        solverClass = basePack+"symplectic.VelocityVerlet";
      } else if (solver.indexOf("runge")>=0) {
        solverClass = basePack+"rk.RK4";
      } else if (solver.indexOf("rk4")>=0) {
        solverClass = basePack+"rk.RK4";
      } else if (solver.indexOf("boga")>=0) {
        solverClass = basePack+"rk.BogackiShampine23";
      } else if (solver.indexOf("cash")>=0) {
        solverClass = basePack+"rk.CashKarp45";
      } else if (solver.indexOf("fehl")>=0) {
        if (solver.indexOf("7")>=0) solverClass = basePack+"rk.Fehlberg78";
        else solverClass = basePack+"rk.Fehlberg8";
      } else if ((solver.indexOf("dorm")>=0) || (solver.indexOf("dopri")>=0)) {
        if (solver.indexOf("8")>=0) solverClass = basePack+"rk.Dopri853";
        else solverClass = basePack+"rk.Dopri5";
      } else if (solver.indexOf("radau")>=0) {
        solverClass = basePack+"rk.Radau5";
      } else if (solver.indexOf("qss")>=0) {
        solverClass = basePack+"qss.Qss3";
      } else {
        System.err.println("There is no solver with this name "+solver);
        return null;
      }
      // If the class cannot be loaded, the stack trace is printed and the mapped name is still
      // returned.
      try {
        setSolverClass(Class.forName(solverClass));
      } catch(Exception exc) {
        exc.printStackTrace();
      }
      return solverClass;
    }

    /**
     * Any solver change also rebuilds the event solver and forces initializeSolver before the next
     * step.
     */
    private void __instantiateSolver() {  // must act immediately
      __state = new double[3];
      __pushState();
      try {
        Class<?>[] types = new Class<?>[] {org.opensourcephysics.numerics.ODE.class};
        Object[] consargs = new Object[] {this};
        __solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(types).newInstance(consargs);
      } catch(Exception exc) {
        exc.printStackTrace(); // The previous solver is retained
      }
      __eventSolver = new ODEInterpolatorEventSolver(__solver);
      __mustInitialize = true;
    }

    public void setEnabled(boolean enable) { __isEnabled = enable; }

    public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }

    public double getInternalStepSize() { return __eventSolver.getSolver().getInternalStepSize(); }

    public boolean isAccelerationIndependentOfVelocity() { return false; }

    public void initializeSolver() {
      __pushState();
      __eventSolver.removeAllEvents();
      __eventSolver.initialize(dt);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
        // All events are removed above, so the event is present only while both its page and the
        // evolution page are enabled.
        if (_isEnabled_evolution1_Event1 && _isEnabled_evolution1) __eventSolver.addEvent(this.new _ODE_evolution1_Event1());
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __eventSolver.setTolerances(1.0E-5,1.0E-5);
      // Forces a reinitialize on the next step and prevents initializeSolver from running again
      // there.
      __mustReinitialize = true;
      __mustInitialize = false;
    }

    /**
     * The state order y, vy, t must match getRate, step() and the event action. Any value that
     * differs from the last pushed copy, such as an edit from the view, flags a reinitialization.
     * The first push after allocation compares against zeros.
     */
    private void __pushState() {
      int cont = 0;
      if (__state[cont] != y) __mustReinitialize = true;
      __state[cont++] = y;
      if (__state[cont] != vy) __mustReinitialize = true;
      __state[cont++] = vy;
      if (__state[cont] != t) __mustReinitialize = true;
      __state[cont++] = t;
    }

    public void resetSolver() {
      __mustUserReinitialize = true;
    }

    public void automaticResetSolver() { __mustReinitialize = true; }

    private void __errorAction() {
      if (__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      int option = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),
                         Simulation.getEjsString("ODEError.Continue"), Simulation.getEjsString("Error"),
                         javax.swing.JOptionPane.YES_NO_CANCEL_OPTION);
      // YES suppresses all later error dialogs for this solver. CANCEL pauses the run. NO or
      // closing the dialog just continues. Every path forces a reinitialize.
      if (option==JOptionPane.YES_OPTION) __ignoreErrors = true;
      else if (option==JOptionPane.CANCEL_OPTION) _pause();
      __mustReinitialize = true;
    }

    public double step() {
      return __privateStep(false);
    }

    public double solverStep() {
      return __privateStep(true);
    }

    private double __privateStep(boolean isMaxStep) {
      double currentTimeValue = 0.0;
      // A disabled solver or a zero dt returns 0 without touching y, vy or t.
      if (!__isEnabled) return currentTimeValue;
      if (dt == 0) return currentTimeValue;  // no step
      if (__mustInitialize) initializeSolver();
      __eventSolver.setStepSize(dt); // set the desired step size
      __eventSolver.setInternalStepSize(dt); // attempt this step size
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setTolerances(1.0E-5,1.0E-5);
      // The state is pushed after the step settings, so outside changes made since the last step
      // are seen before integrating.
      __pushState(); // changes of state cause a reinitialize
      // Now the reinitialization
      if (__mustUserReinitialize) {
        __eventSolver.userReinitialize();
        __mustUserReinitialize = false;
        __mustReinitialize = false;
        if (__eventSolver.getErrorCode() != 0) __errorAction();
      } else if (__mustReinitialize) {
        __eventSolver.reinitialize();
        __mustReinitialize = false;
        if (__eventSolver.getErrorCode() != 0) __errorAction();
      }
      // This does the actual integration
      if (isMaxStep) currentTimeValue = __eventSolver.maxStep();
      else currentTimeValue = __eventSolver.step();
      // Copy the integrated state back so the model fields follow the solver.
      int cont = 0;
      y = __state[cont++];
      vy = __state[cont++];
      t = __state[cont++];
      if (__eventSolver.getErrorCode() != 0) __errorAction();
      return currentTimeValue;
    }

    public double[] getState() { return __state; }

    public void getRate(double[] deltaState, double[] rate) {
      rate[rate.length-1] = 0.0;
      int cont = 0;
      double y = deltaState[cont++];
      double vy = deltaState[cont++];
      double t = deltaState[cont++];
      int coord = 0;
      rate[coord++] = vy;
      // Constant acceleration of -g + aF, so aF counteracts part of g. With the defaults this is
      // -9.568 + 4.784 = -4.784.
      rate[coord++] = -g+aF;
      rate[coord++] = 1.0;
    }

    // ---------------------------------------------
    // State events (conditions, triggers, actions)
    // ---------------------------------------------

    // Solver events
    private class _ODE_evolution1_Event1 implements GeneralStateEvent {
      public int getTypeOfEvent() { return 2; }
      public int getRootFindingMethod() { return 0; }
      public int getMaxIterations() { return 100; }
      public String toString() { return "Event"; }
      public double getTolerance() { return 1.0E-5; }
      public double evaluate(double[] state) {
        // Depends only on frame, which the solver never changes. frame is advanced in _evolution2
        // after the ODE step, so within one step the value stays constant.
        return frame - endframe;
      }
      public boolean action() {
        int cont = 0;
        // Expose the solver state to the action and write any changes back, in the same y, vy, t
        // order.
        y = __state[cont++];
        vy = __state[cont++];
        t = __state[cont++];
        boolean outcome = userDefinedAction();
        cont = 0;
        __state[cont++] = y;
        __state[cont++] = vy;
        __state[cont++] = t;
        return outcome;
      }
      private boolean userDefinedAction() {
      enable= false;
        return true;
      }
    }
  }

  // ---------------------------
  // Evolution
  // ---------------------------

  public void _evolution2() {
        // With startframe 14 and endframe 38 this pauses after 24 steps. The equality test only
        // stops the run if frame passes through endframe exactly.
        frame = frame+1;
      if (frame == endframe)
     _pause();

  }

  public void _constraints1() {
        if (frame > startframe) visible=false;
        if (frame == endframe) enable=false;
        // movieVy is the time derivative of movieY, so the two polynomials must be edited
        // together. For example, 3*0.248 = 0.744 and 2*5.0945 = 10.189. At t = 0 this gives movieY
        // = 0 and movieVy = 3.981.
        movieY = 0.248*(t*t*t)-5.0945*(t*t)+3.981*t;
        movieVy = 0.744*(t*t)-10.189*t+3.981;
  }

  public void _initialization1() {
  }

  protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();

  public EJSODE _getODE(String name) {
    // Hashtable rejects null keys; the exception is caught, so a null name returns null.
    try { return _privateOdesList.get(name); }
    catch(Exception exc) { return null; }
  }

  public ODEInterpolatorEventSolver _getEventSolver(String name) {
    // An unknown name makes get return null; the resulting exception is caught and null is
    // returned.
    try { return _privateOdesList.get(name).getEventSolver();} 
    catch(Exception exc) { return null; }
  }

  public void _setSolverClass(String name, Class<?> _class) {
    try { _privateOdesList.get(name).setSolverClass(_class); }
    catch(Exception exc) { System.err.println("There is no ODE with this name "+name); }
  }

  public String _setSolverClass(String name, String solver) {
    if (solver==null) {
      System.err.println("Null solver class name!");
      return null;
    }
    try { return _privateOdesList.get(name).setSolverClass(solver); }
    catch(Exception exc) { System.err.println("There is no ODE with this name "+name); return null; }
  }

  // ---------------------------
  // Enabling pages
  // ---------------------------

  public void _setPageEnabled(String pageName,boolean isEnabled) {
    boolean found = false;
    // Names are tested independently, and an unknown name only prints a warning.
    if ("Init Page".equals(pageName)) {
      found = true;
      _isEnabled_initialization1 = isEnabled;
    }
    if ("Evol Page".equals(pageName)) {
      found = true;
      _isEnabled_evolution1 = isEnabled;
      // The solver picks up the change on its next step.
      _automaticResetSolvers();
    }
    if ("Event".equals(pageName)) {
      found = true;
      _isEnabled_evolution1_Event1 = isEnabled;
      // Acts immediately, rebuilding the event list according to the new flag.
      _ODEi_evolution1.initializeSolver(); // reinitialize with or without the event
    }
    if ("frame".equals(pageName)) {
      found = true;
      _isEnabled_evolution2 = isEnabled;
    }
    if ("FixRel Page".equals(pageName)) {
      found = true;
      _isEnabled_constraints1 = isEnabled;
    }
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }

  // ---------------------------
  // Model methods
  // ---------------------------

  /**
   * Resets the Model into its default status
   */
  public void _resetModel() {
        _isEnabled_initialization1 = true;
        _isEnabled_evolution1 = true;
        _isEnabled_evolution1_Event1 = true;
        _isEnabled_evolution2 = true;
        _isEnabled_constraints1 = true;
    t = 0;
    dt = 0.03378378378378378;
    g = 9.568;
    enable = true;
    visible = true;
    startframe = 14;
    endframe = 38;
    frame = startframe;
    y = 0.143;
    vy = 3.885;
    // Recomputed after g is restored so it matches the default g.
    aF = g/2;

        // The new solver registers itself under "Evol Page", replacing the previous entry in
        // _privateOdesList.
        _ODEi_evolution1 = new _ODE_evolution1();
  }

  /**
   * Initialize the solvers of this model
   * This does not re-initialize the independent, state, and dependent variables
   */
  public void _initializeSolvers() {
    for (EJSODE ejsode : _privateOdesList.values()) ejsode.initializeSolver();
  }

  /**
   * Initializes the Model
   */
  public void _initializeModel() {
    __shouldBreak = false;
    if (_isEnabled_initialization1) _initialization1();
    // The initialization block can set __shouldBreak to skip solver initialization.
    if (__shouldBreak) return; // So the user can break out of the block
    _initializeSolvers();
  }

  /**
   * Automatically resets the ODE solvers because, for instance, they are disabled
   */
  public void _automaticResetSolvers() {
        _ODEi_evolution1.automaticResetSolver();
  }

  /**
   * Resets the ODE solvers
   * This does NOT initializes the independent, state and dependent variables
   */
  public void _resetSolvers() {
        _ODEi_evolution1.resetSolver();
  }

  /**
   * Steps the Model variables
   */
  public void _stepModel() {
    __shouldBreak = false;
    // The ODE step runs before the frame counter is incremented.
    if (_isEnabled_evolution1) {
        _ODEi_evolution1.step();
    }
    if (_isEnabled_evolution2) _evolution2();
    if (__shouldBreak) return; // So the user can break out of the block
  }

  /**
   * Updates the Model variables
   */
  public void _updateModel() {
    __shouldBreak = false;
    if (_isEnabled_constraints1) _constraints1();
    if (__shouldBreak) return; // So the user can break out of the block
  }

  /**
   * Frees the memory or resources used by this Model (may need to erase the view, as well)
   */
  public void _freeMemory() {
    // Marks the simulation ended before the solver reference is dropped.
    getSimulation().setEnded();
    _ODEi_evolution1 = null;
    System.gc();
  }

}
