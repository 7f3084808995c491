package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * The explicit Runge-Kutta stepper of the OSP solvers' replacements, from a published tableau: the
 * matrix's rows after the first, separated by ';', the weights and the error weights of a pair.
 */
public class RungeKutta extends ODESolverInterpolator {
  private final double[][] a;
  private final double[] b, e;

  protected RungeKutta(ODE ode, String rows, String weights, String errorWeights) {
    super(ode);
    String[] row = rows.isEmpty() ? new String[0] : rows.split(";");
    a = new double[row.length+1][];
    a[0] = new double[0];
    for (int i=0; i<row.length; i++) a[i+1] = numbers(row[i]);
    b = numbers(weights);
    e = errorWeights==null ? new double[0] : numbers(errorWeights);
  }

  static private double[] numbers(String list) {
    String[] entry = list.trim().split("\\s+");
    double[] number = new double[entry.length];
    for (int i=0; i<entry.length; i++) {
      String[] fraction = entry[i].split("/");
      number[i] = Double.parseDouble(fraction[0])/(fraction.length>1 ? Double.parseDouble(fraction[1]) : 1);
    }
    return number;
  }

  protected double move(double[] state, double h) {
    int n = state.length;
    double[][] k = new double[a.length][n];
    double[] stage = new double[n];
    for (int s=0; s<a.length; s++) {
      for (int j=0; j<n; j++) {
        double sum = 0;
        for (int m=0; m<a[s].length; m++) sum += a[s][m]*k[m][j];
        stage[j] = state[j]+h*sum;
      }
      ode.getRate(stage, k[s]);
    }
    double error = 0;
    for (int j=0; j<n; j++) {
      double increment = 0, estimate = 0;
      for (int s=0; s<b.length; s++) increment += b[s]*k[s][j];
      for (int s=0; s<e.length; s++) estimate += e[s]*k[s][j];
      state[j] += h*increment;
      error = Math.max(error, Math.abs(h*estimate)/(absoluteTolerance+relativeTolerance*Math.abs(state[j])));
    }
    return error;
  }
}
