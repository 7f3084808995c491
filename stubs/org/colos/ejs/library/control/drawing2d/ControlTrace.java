package org.colos.ejs.library.control.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Replacement of the EJS library's trace: adds a point at each update while "active". */
public class ControlTrace extends ControlDrawable2D {
  public final List<double[]> points = new CopyOnWriteArrayList<>();

  protected void update() {
    super.update();
    if (Boolean.FALSE.equals(values.get("active"))) return;
    double[] point = {number("x"), number("y")};
    if (points.isEmpty() || !Arrays.equals(point, points.get(points.size()-1))) points.add(point);
  }

  protected void reset() { points.clear(); }

  protected void draw(Graphics2D graphics, ControlDrawingPanel panel) {
    graphics.setColor(color("color", Color.BLACK));
    double[] last = null;
    for (double[] point : points) {
      if (last!=null) graphics.drawLine(panel.x(last[0]), panel.y(last[1]), panel.x(point[0]), panel.y(point[1]));
      last = point;
    }
  }
}
