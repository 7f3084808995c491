package org.colos.ejs.library.control.drawing2d;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/** Replacement of the EJS library's 2-D drawing panel. */
public class ControlDrawingPanel extends ControlElement {
  protected Insets margin = new Insets(0, 0, 0, 0);
  protected final JPanel panel = new JPanel() {
    protected void paintComponent(Graphics graphics) {
      super.paintComponent(graphics);
      paintPanel((Graphics2D) graphics);
    }
  };

  public Component getComponent() { return panel; }

  protected void update() {
    super.update();
    panel.repaint();
  }

  protected void paintPanel(Graphics2D graphics) {
    for (ControlElement child : children) ((ControlDrawable2D) child).paint(graphics, this);
  }

  public int x(double x) { return margin.left+(int) Math.round((x-number("minimumX"))*(panel.getWidth()-margin.left-margin.right)/(number("maximumX")-number("minimumX"))); }

  public int y(double y) { return panel.getHeight()-margin.bottom-(int) Math.round((y-number("minimumY"))*(panel.getHeight()-margin.top-margin.bottom)/(number("maximumY")-number("minimumY"))); }
}
