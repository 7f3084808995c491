package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/** Replacement of the OSP library's Cash-Karp 5(4) pair, adaptive. */
public class CashKarp45 extends RungeKutta {
  public CashKarp45(ODE ode) { super(ode, "1/5; 3/40 9/40; 3/10 -9/10 6/5; -11/54 5/2 -70/27 35/27; 1631/55296 175/512 575/13824 44275/110592 253/4096", "37/378 0 250/621 125/594 0 512/1771", "-277/64512 0 6925/370944 -6925/202752 -277/14336 277/7084"); }
}
