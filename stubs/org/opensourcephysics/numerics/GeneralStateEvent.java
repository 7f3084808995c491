package org.opensourcephysics.numerics;

/** Replacement of the OSP library's GeneralStateEvent; when action() returns true the step ends there. */
public interface GeneralStateEvent {
  /** Goes below zero. */
  int STATE_EVENT = 0;
  /** Goes from positive to zero or less. */
  int POSITIVE_EVENT = 1;
  /** Changes sign. */
  int CROSSING_EVENT = 2;

  int getTypeOfEvent();
  int getMaxIterations();
  double getTolerance();
  double evaluate(double[] state);
  boolean action();
}
