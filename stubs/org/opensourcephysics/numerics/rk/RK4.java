package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/** Replacement of the OSP library's classical Runge-Kutta method, of order 4. */
public class RK4 extends RungeKutta {
  public RK4(ODE ode) { super(ode, "1/2; 0 1/2; 0 0 1", "1/6 1/3 1/3 1/6", null); }
}
