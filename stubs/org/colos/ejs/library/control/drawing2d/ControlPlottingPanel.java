package org.colos.ejs.library.control.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Insets;

import org.colos.ejs.library.control.ControlElement;

/** Replacement of the EJS library's plotting panel, scaled to its traces. */
public class ControlPlottingPanel extends ControlDrawingPanel {
  public ControlPlottingPanel() {
    margin = new Insets(25, 50, 35, 15);
    panel.setBackground(Color.WHITE);
  }

  protected void paintPanel(Graphics2D graphics) {
    double minimumX = Double.POSITIVE_INFINITY, minimumY = minimumX, maximumX = Double.NEGATIVE_INFINITY, maximumY = maximumX;
    for (ControlElement child : children) for (double[] point : ((ControlTrace) child).points) {
      minimumX = Math.min(minimumX, point[0]);
      maximumX = Math.max(maximumX, point[0]);
      minimumY = Math.min(minimumY, point[1]);
      maximumY = Math.max(maximumY, point[1]);
    }
    if (minimumX>maximumX) minimumX = minimumY = maximumX = maximumY = 0;
    if (maximumX-minimumX<1e-9) maximumX = minimumX+1;
    if (maximumY-minimumY<1e-9) maximumY = minimumY+1;
    values.put("minimumX", minimumX);
    values.put("maximumX", maximumX);
    values.put("minimumY", minimumY);
    values.put("maximumY", maximumY);
    int left = x(minimumX), right = x(maximumX), bottom = y(minimumY), top = y(maximumY);
    graphics.setColor(Color.GRAY);
    graphics.drawRect(left, top, right-left, bottom-top);
    if (minimumY<0 && maximumY>0) graphics.drawLine(left, y(0), right, y(0));
    graphics.setColor(Color.BLACK);
    graphics.drawString(String.valueOf(values.get("title")), left, top-8);
    graphics.drawString(String.valueOf(values.get("titleX")), (left+right)/2-20, bottom+30);
    graphics.drawString(String.format("%.2f", minimumX), left, bottom+14);
    graphics.drawString(String.format("%.2f", maximumX), right-25, bottom+14);
    graphics.drawString(String.format("%.2f", minimumY), 2, bottom);
    graphics.drawString(String.format("%.2f", maximumY), 2, top+10);
    graphics.rotate(-Math.PI/2);
    graphics.drawString(String.valueOf(values.get("titleY")), -(top+bottom)/2-40, 12);
    graphics.rotate(Math.PI/2);
    super.paintPanel(graphics);
  }
}
