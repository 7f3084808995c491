package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/** Replacement of the EJS library's buttons; with "actionOn", two-state, "On" while "variable" is true. */
public class ControlButton extends org.colos.ejs.library.control.ControlElement {
  private final JButton button = new JButton();
  private Object image = null;

  public ControlButton() {
    button.addActionListener(event -> {
      if (!values.containsKey("actionOn")) act("action");
      else act(Boolean.TRUE.equals(values.get("variable")) ? "actionOn" : "actionOff");
    });
  }

  public Component getComponent() { return button; }

  protected void apply(String property, Object value) {
    super.apply(property, value);
    Object shown = property.equals("image") ? value : values.get(Boolean.TRUE.equals(values.get("variable")) ? "imageOn" : "imageOff");
    if (shown==null || shown.equals(image)) return;
    image = shown;
    button.setIcon(new ImageIcon(ControlButton.class.getResource(image.toString())));
  }
}
