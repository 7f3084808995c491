package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/** Replacement of the EJS library's View: the named elements. */
public interface View {
  ControlElement getConfigurableElement(String name);
  Component getComponent(String name);
  void update();
  void reset();
}
