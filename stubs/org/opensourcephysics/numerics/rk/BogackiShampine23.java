package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/** Replacement of the OSP library's Bogacki-Shampine 3(2) pair, adaptive. */
public class BogackiShampine23 extends RungeKutta {
  public BogackiShampine23(ODE ode) { super(ode, "1/2; 0 3/4; 2/9 1/3 4/9", "2/9 1/3 4/9", "5/72 -1/12 -1/9 1/8"); }
}
