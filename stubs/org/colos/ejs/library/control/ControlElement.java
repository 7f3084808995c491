/*
 * Base for view elements. setProperty attaches the element to a parent, binds and applies a value
 * naming a model variable or method, or applies a constant as a Double when it parses. Bound
 * values are read again at each update, and act runs an action and then updates the view.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JComponent;

import org.colos.ejs.library.Simulation;

/**
 * Replacement of the EJS library's ControlElement. A property is applied when set and, if bound,
 * at every update. Actions (names holding "action") are called on the user's action.
 */
public abstract class ControlElement {
  protected EjsControl control = null;
  protected String name = null;
  protected final Map<String,String> bound = new HashMap<>();
  protected final Map<String,Object> values = new HashMap<>();
  protected final List<ControlElement> children = new CopyOnWriteArrayList<>();

  public ControlElement setProperty(String property, String value) {
    if (property.equals("parent")) control.getConfigurableElement(value).add(this);
    else if (!property.toLowerCase().contains("action") && control.isVariable(value)) {
      bound.put(property, value);
      apply(property, control.read(value));
    }
    else {
      Object constant = value;
      try { constant = Double.valueOf(value); } catch (NumberFormatException exc) { }
      apply(property, constant);
    }
    return this;
  }

  public Component getComponent() { return null; }

  protected Container container() { return (Container) getComponent(); }

  protected void created() { }

  protected void apply(String property, Object value) {
    if (getComponent() instanceof JComponent) {
      JComponent component = (JComponent) getComponent();
      if (property.equals("size")) component.setPreferredSize(dimension(value));
      else if (property.equals("tooltip")) component.setToolTipText(value.toString());
    }
    values.put(property, value);
  }

  protected void update() { for (Map.Entry<String,String> entry : bound.entrySet()) apply(entry.getKey(), control.read(entry.getValue())); }

  protected void reset() { }

  /** At the child's "position" (center, east...). */
  protected void add(ControlElement child) {
    children.add(child);
    if (child.getComponent()==null) return;
    Object position = child.values.get("position");
    container().add(child.getComponent(), position==null ? null : Character.toUpperCase(position.toString().charAt(0))+position.toString().substring(1));
  }

  protected double number(String property) {
    Object value = values.get(property);
    return value instanceof Number ? ((Number) value).doubleValue() : 0;
  }

  protected void act(String property) {
    control.read(values.get(property).toString());
    control.update();
  }

  protected void write(String property, Object value) { control.write(bound.get(property), value); }

  protected boolean isReplaced() { return name.equals(control.replaceName); }

  protected Simulation simulation() { return control.model.getSimulation(); }

  static protected Dimension dimension(Object value) {
    String[] size = value.toString().split(",");
    return new Dimension(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
  }
}
