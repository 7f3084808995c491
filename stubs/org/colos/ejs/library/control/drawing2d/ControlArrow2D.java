package org.colos.ejs.library.control.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

/** Replacement of the EJS library's 2-D arrow. */
public class ControlArrow2D extends ControlDrawable2D {
  protected void draw(Graphics2D graphics, ControlDrawingPanel panel) {
    int x0 = panel.x(number("x")), y0 = panel.y(number("y"));
    int x1 = panel.x(number("x")+number("sizeX")), y1 = panel.y(number("y")+number("sizeY"));
    double angle = Math.atan2(y1-y0, x1-x0);
    graphics.setColor(color("color", Color.BLACK));
    graphics.drawLine(x0, y0, x1, y1);
    for (double side : new double[] {-0.4, 0.4})
      graphics.drawLine(x1, y1, x1-(int) Math.round(8*Math.cos(angle+side)), y1-(int) Math.round(8*Math.sin(angle+side)));
  }
}
