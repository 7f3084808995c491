package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/** Replacement of the EJS library's View, written from this project's calls: the named elements. */
public interface View {
  ControlElement getConfigurableElement(String name);
  Component getComponent(String name);
  /** Reads the model's values into the elements. */
  void update();
  /** Clears what the elements have recorded, such as traces. */
  void reset();
}
