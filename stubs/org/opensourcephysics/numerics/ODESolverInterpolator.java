package org.opensourcephysics.numerics;

/** Replacement of the OSP library's solver type: steps the ODE's state as it is at each step. */
public abstract class ODESolverInterpolator {
  protected final ODE ode;
  protected double absoluteTolerance = 1.0E-6, relativeTolerance = 1.0E-6;
  private double internalStepSize = 0.1;

  protected ODESolverInterpolator(ODE ode) { this.ode = ode; }

  public double getInternalStepSize() { return internalStepSize; }
  public void setInternalStepSize(double size) { internalStepSize = size; }

  public void setTolerances(double absolute, double relative) {
    absoluteTolerance = absolute;
    relativeTolerance = relative;
  }

  /** Moves the state by h; returns the error estimate over the tolerances (0: none). */
  protected abstract double move(double[] state, double h);

  /** Returns the size taken, or 0 when the error is too large and the step size is reduced. */
  double internalStep(double limit) {
    double h = Math.min(internalStepSize, limit);
    double[] state = ode.getState(), trial = state.clone();
    double error = move(trial, h);
    if (error>1) {
      internalStepSize = h*Math.max(0.1, 0.9*Math.pow(error, -0.2));
      return 0;
    }
    System.arraycopy(trial, 0, state, 0, state.length);
    if (error>0) internalStepSize = h*Math.min(5, 0.9*Math.pow(error, -0.2));
    return h;
  }
}
