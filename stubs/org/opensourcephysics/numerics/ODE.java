package org.opensourcephysics.numerics;

/** Replacement of the OSP library's ODE; the state's last entry is the independent variable. */
public interface ODE {
  double[] getState();
  void getRate(double[] state, double[] rate);
}
