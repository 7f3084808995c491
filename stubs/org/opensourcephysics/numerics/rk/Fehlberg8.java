package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/** Replacement of the OSP library's Runge-Kutta-Fehlberg 7(8) pair, adaptive, going on with the order 8 solution. */
public class Fehlberg8 extends RungeKutta {
  public Fehlberg8(ODE ode) { super(ode, Fehlberg78.MATRIX, "0 0 0 0 0 34/105 9/35 9/35 9/280 9/280 0 41/840 41/840", Fehlberg78.ERROR); }
}
