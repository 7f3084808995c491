package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/** Replacement of the OSP library's Euler method, of order 1. */
public class Euler extends RungeKutta {
  public Euler(ODE ode) { super(ode, "", "1", null); }
}
