package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/** Plain stand-in for the OSP library's implicit Radau IIA solver: steps with the Dormand-Prince 5(4) pair. */
public class Radau5 extends Dopri5 {
  public Radau5(ODE ode) { super(ode); }
}
