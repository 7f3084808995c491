package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

/** Replacement of the EJS library's LauncherApplet. */
public class LauncherApplet extends JApplet {
  public Model _model = null;
  public Simulation _simulation = null;
  public View _view = null;

  public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this); }

  /** Moves the window's contents into the applet; the window is never shown. */
  public void captureWindow(Model model, String windowName) {
    Component window = model._getView().getComponent(windowName);
    getContentPane().add(window instanceof RootPaneContainer ? ((RootPaneContainer) window).getContentPane() : window);
    validate();
  }
}
