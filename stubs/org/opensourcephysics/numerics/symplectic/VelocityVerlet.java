package org.opensourcephysics.numerics.symplectic;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/** Replacement of the OSP library's Velocity Verlet solver, for position and velocity pairs, then the time. */
public class VelocityVerlet extends ODESolverInterpolator {
  public VelocityVerlet(ODE ode) { super(ode); }

  protected double move(double[] state, double h) {
    int n = state.length;
    double[] rate = new double[n];
    ode.getRate(state, rate);
    for (int i=0; i<n-1; i+=2) {
      state[i] += h*state[i+1]+h*h*rate[i+1]/2;
      state[i+1] += h*rate[i+1]/2;
    }
    state[n-1] += h*rate[n-1];
    ode.getRate(state, rate);
    for (int i=0; i<n-1; i+=2) state[i+1] += h*rate[i+1]/2;
    return 0;
  }
}
