package org.colos.ejs.library.control.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

/** Replacement of the EJS library's 2-D text. */
public class ControlText2D extends ControlDrawable2D {
  protected void draw(Graphics2D graphics, ControlDrawingPanel panel) {
    graphics.setColor(color("color", Color.BLACK));
    graphics.drawString(String.valueOf(values.get("text")), panel.x(number("x")), panel.y(number("y")));
  }
}
