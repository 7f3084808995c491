package org.colos.ejs.library.control;

import java.awt.Component;
import java.util.LinkedHashMap;
import java.util.Map;

import org.colos.ejs.library.Model;
import org.colos.ejs.library.View;

/**
 * Replacement of the EJS library's EjsControl, a view's base: a property whose value names a public
 * field of the model, or a method as "_model.name()", is read again at every update.
 */
public class EjsControl implements View {
  static private int defaultScreen = -1;
  final Model model;
  final String replaceName;
  private final Map<String,ControlElement> elements = new LinkedHashMap<>();

  /** The window named replaceName is built as a panel for another frame. */
  protected EjsControl(Model model, String replaceName) {
    this.model = model;
    this.replaceName = replaceName;
  }

  static public void setDefaultScreen(int screen) { defaultScreen = screen; }
  static public int getDefaultScreen() { return defaultScreen; }

  protected ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    element.created();
    return element;
  }

  public ControlElement getConfigurableElement(String name) { return elements.get(name); }

  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return element==null ? null : element.getComponent();
  }

  public void update() { for (ControlElement element : elements.values()) element.update(); }

  public void reset() { for (ControlElement element : elements.values()) element.reset(); }

  boolean isVariable(String expression) {
    if (expression.startsWith("_model.")) return true;
    try { model.getClass().getField(expression); return true; }
    catch (NoSuchFieldException exc) { return false; }
  }

  Object read(String expression) {
    try {
      if (expression.startsWith("_model.")) return model.getClass().getMethod(expression.substring(7, expression.indexOf('('))).invoke(model);
      return model.getClass().getField(expression).get(model);
    } catch (ReflectiveOperationException exc) { throw new IllegalStateException(expression, exc); }
  }

  void write(String variable, Object value) {
    try { model.getClass().getField(variable).set(model, value); }
    catch (ReflectiveOperationException exc) { throw new IllegalStateException(variable, exc); }
  }
}
