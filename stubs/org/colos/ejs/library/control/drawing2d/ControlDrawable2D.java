package org.colos.ejs.library.control.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

import org.colos.ejs.library.control.ControlElement;

/** Replacement of the EJS library's 2-D elements' base. */
public abstract class ControlDrawable2D extends ControlElement {
  protected abstract void draw(Graphics2D graphics, ControlDrawingPanel panel);

  void paint(Graphics2D graphics, ControlDrawingPanel panel) { if (!Boolean.FALSE.equals(values.get("visible"))) draw(graphics, panel); }

  protected Color color(String property, Color otherwise) {
    try { return (Color) Color.class.getField(values.get(property).toString()).get(null); }
    catch (Exception exc) { return otherwise; }
  }
}
