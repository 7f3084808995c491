package org.colos.ejs.library.control.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

/** Replacement of the EJS library's 2-D shape: an ellipse centred at "x", "y". */
public class ControlShape2D extends ControlDrawable2D {
  protected void draw(Graphics2D graphics, ControlDrawingPanel panel) {
    int left = panel.x(number("x")-number("sizeX")/2), top = panel.y(number("y")+number("sizeY")/2);
    graphics.setColor(color("fillColor", Color.BLUE));
    graphics.fillOval(left, top, panel.x(number("x")+number("sizeX")/2)-left, panel.y(number("y")-number("sizeY")/2)-top);
  }
}
