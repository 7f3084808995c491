package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JLabel;

/** Replacement of the EJS library's ControlLabel: a text. */
public class ControlLabel extends org.colos.ejs.library.control.ControlElement {
  private final JLabel label = new JLabel();

  public Component getComponent() { return label; }

  protected void apply(String property, Object value) {
    if (property.equals("text")) label.setText(value.toString());
    super.apply(property, value);
  }
}
