package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JSlider;

/** Replacement of the EJS library's ControlSlider. */
public class ControlSlider extends org.colos.ejs.library.control.ControlElement {
  static private final int TICKS = 1000;
  private final JSlider slider = new JSlider(0, TICKS);
  private boolean updating = false;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (updating) return;
      write("variable", number("minimum")+slider.getValue()*(number("maximum")-number("minimum"))/TICKS);
      act("dragaction");
    });
  }

  public Component getComponent() { return slider; }

  protected void apply(String property, Object value) {
    super.apply(property, value);
    if (property.equals("enabled")) slider.setEnabled(Boolean.TRUE.equals(value));
    else if (property.equals("variable")) {
      updating = true;
      slider.setValue((int) Math.round((number("variable")-number("minimum"))*TICKS/(number("maximum")-number("minimum"))));
      updating = false;
    }
  }
}
