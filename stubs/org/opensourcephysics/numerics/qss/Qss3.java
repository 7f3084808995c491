package org.opensourcephysics.numerics.qss;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.rk.BogackiShampine23;

/** Plain stand-in for the OSP library's quantised state solver: steps with the Bogacki-Shampine 3(2) pair. */
public class Qss3 extends BogackiShampine23 {
  public Qss3(ODE ode) { super(ode); }
}
