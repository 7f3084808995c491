package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/** Replacement of the EJS library's ControlPanel: "border" (default), "flow" or "vbox" layout. */
public class ControlPanel extends org.colos.ejs.library.control.ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  public Component getComponent() { return panel; }

  protected void apply(String property, Object value) {
    if (property.equals("layout")) panel.setLayout(value.equals("flow") ? new FlowLayout() : value.equals("vbox") ? new BoxLayout(panel, BoxLayout.Y_AXIS) : new BorderLayout());
    super.apply(property, value);
  }
}
