package org.colos.ejs.library.control.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

/** Plain stand-in for the EJS library's video: the clip is missing, so a blank placeholder. */
public class ControlVideo extends ControlDrawable2D {
  protected void draw(Graphics2D graphics, ControlDrawingPanel panel) {
    int left = panel.x(number("x")), top = panel.y(number("y")+number("sizey"));
    graphics.setColor(Color.LIGHT_GRAY);
    graphics.fillRect(left, top, panel.x(number("x")+number("sizex"))-left, panel.y(number("y"))-top);
    graphics.setColor(Color.GRAY);
    graphics.drawString("frame "+values.get("frame"), left+4, top+14);
  }
}
