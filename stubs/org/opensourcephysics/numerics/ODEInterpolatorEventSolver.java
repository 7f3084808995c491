package org.opensourcephysics.numerics;

import java.util.ArrayList;
import java.util.List;

/** Replacement of the OSP library's event solver: events are located by bisection, stepping again. */
public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private final List<GeneralStateEvent> events = new ArrayList<>();
  private double stepSize = 0.1;
  private int maximumInternalSteps = 10000, errorCode = 0;
  private String errorMessage = null;
  private boolean exceptions = false;

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) { this.solver = solver; }

  public ODESolverInterpolator getSolver() { return solver; }

  public void initialize(double stepSize) {
    setStepSize(stepSize);
    setInternalStepSize(stepSize);
    reinitialize();
  }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }
  public void setInternalStepSize(double size) { solver.setInternalStepSize(size); }
  public void setTolerances(double absolute, double relative) { solver.setTolerances(absolute, relative); }
  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }
  public void setEnableExceptions(boolean enable) { exceptions = enable; }

  // Nothing is interpolated.
  public void setBestInterpolation(boolean best) { }

  // The first internal step is the one set.
  public void setEstimateFirstStep(boolean estimate) { }

  public void addEvent(GeneralStateEvent event) { events.add(event); }
  public void removeAllEvents() { events.clear(); }

  /** Clears the error; the ODE's state is read afresh at every step. */
  public void reinitialize() {
    errorCode = 0;
    errorMessage = null;
  }

  public void userReinitialize() { reinitialize(); }

  /** 1: too many internal steps; 2: an event not located. */
  public int getErrorCode() { return errorCode; }
  public String getErrorMessage() { return errorMessage; }

  public double getIndependentVariableValue() {
    double[] state = solver.ode.getState();
    return state[state.length-1];
  }

  public double step() { return advance(stepSize, false); }

  public double maxStep() { return advance(Double.MAX_VALUE, true); }

  private double advance(double span, boolean once) {
    double done = 0;
    for (int count=1; span-done>span*1.0E-9; count++) {
      if (count>maximumInternalSteps) return fail(1, "The step needs more than "+maximumInternalSteps+" internal steps", done);
      double[] state = solver.ode.getState(), start = state.clone();
      double h = solver.internalStep(span-done);
      if (h==0) continue;
      for (GeneralStateEvent event : events) {
        double before = event.evaluate(start);
        if (!happens(event.getTypeOfEvent(), before, event.evaluate(state))) continue;
        h = locate(event, before, start, state, h);
        if (h<0) return fail(2, "The event "+event+" was not located in "+event.getMaxIterations()+" iterations", done);
        if (event.action()) return done+h;
        break;
      }
      done += h;
      if (once) break;
    }
    return done;
  }

  static private boolean happens(int type, double before, double after) {
    if (type==GeneralStateEvent.STATE_EVENT) return before>=0 && after<0;
    if (type==GeneralStateEvent.POSITIVE_EVENT) return before>0 && after<=0;
    return (before<0)!=(after<0);
  }

  /** Leaves in state the point where the event is within its tolerance; returns its distance from start, or -1. */
  private double locate(GeneralStateEvent event, double before, double[] start, double[] state, double h) {
    double low = 0, high = h, at = h;
    for (int i=0; Math.abs(event.evaluate(state))>event.getTolerance(); i++) {
      if (i==event.getMaxIterations()) return -1;
      at = (low+high)/2;
      System.arraycopy(start, 0, state, 0, state.length);
      solver.move(state, at);
      if (happens(event.getTypeOfEvent(), before, event.evaluate(state))) high = at;
      else low = at;
    }
    return at;
  }

  private double fail(int code, String message, double done) {
    errorCode = code;
    errorMessage = message;
    if (exceptions) throw new IllegalStateException(message);
    return done;
  }
}
