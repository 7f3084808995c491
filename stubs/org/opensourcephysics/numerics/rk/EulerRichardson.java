package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/** Replacement of the OSP library's Euler-Richardson (midpoint) method, of order 2. */
public class EulerRichardson extends RungeKutta {
  public EulerRichardson(ODE ode) { super(ode, "1/2", "0 1", null); }
}
