package org.opensourcephysics.numerics;

/**
 * Replacement of the OSP library's GeneralStateEvent: an event where evaluate(state) changes sign,
 * located to getTolerance() in at most getMaxIterations() bisections; then action() runs, and when
 * it returns true the step ends there.
 */
public interface GeneralStateEvent {
  /** Type: the value, meant to stay non-negative, becomes negative. */
  int STATE_EVENT = 0;
  /** Type: the value goes from positive to zero or less. */
  int POSITIVE_EVENT = 1;
  /** Type: the value changes sign either way. */
  int CROSSING_EVENT = 2;

  int getTypeOfEvent();
  int getMaxIterations();
  double getTolerance();
  double evaluate(double[] state);
  boolean action();
}
