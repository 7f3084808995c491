package org.colos.ejs.library.control.drawing2d;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/** Replacement of the EJS library's 2-D drawing panel. */
public class ControlDrawingPanel extends ControlElement {
  protected double minimumX = 0, maximumX = 1, minimumY = 0, maximumY = 1;
  protected Insets margin = new Insets(0, 0, 0, 0);
  protected final JPanel panel = new JPanel() {
    protected void paintComponent(Graphics graphics) {
      super.paintComponent(graphics);
      paintPanel((Graphics2D) graphics);
    }
  };

  public Component getComponent() { return panel; }

  protected void apply(String property, Object value) {
    super.apply(property, value);
    minimumX = values.containsKey("minimumX") ? number("minimumX") : minimumX;
    maximumX = values.containsKey("maximumX") ? number("maximumX") : maximumX;
    minimumY = values.containsKey("minimumY") ? number("minimumY") : minimumY;
    maximumY = values.containsKey("maximumY") ? number("maximumY") : maximumY;
  }

  protected void update() {
    super.update();
    panel.repaint();
  }

  protected void paintPanel(Graphics2D graphics) {
    for (ControlElement child : children) ((ControlDrawable2D) child).paint(graphics, this);
  }

  public int x(double x) { return margin.left+(int) Math.round((x-minimumX)*(panel.getWidth()-margin.left-margin.right)/(maximumX-minimumX)); }

  public int y(double y) { return panel.getHeight()-margin.bottom-(int) Math.round((y-minimumY)*(panel.getHeight()-margin.top-margin.bottom)/(maximumY-minimumY)); }
}
