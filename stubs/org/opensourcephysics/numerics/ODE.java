package org.opensourcephysics.numerics;

/** Replacement of the OSP library's ODE: a state, whose last entry is the independent variable, and its rate. */
public interface ODE {
  double[] getState();
  void getRate(double[] state, double[] rate);
}
