package org.colos.ejs.library.control.swing;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/** Replacement of the EJS library's ControlWindow: the base of the view's windows. */
public abstract class ControlWindow extends ControlElement {
  static private boolean keepHidden = false;
  static private final List<Window> waiting = new ArrayList<>();

  /** Clearing it shows the windows built while set, but those whose contents moved elsewhere. */
  static public void setKeepHidden(boolean keep) {
    keepHidden = keep;
    if (keep) return;
    for (Window window : waiting)
      if (SwingUtilities.getWindowAncestor(((RootPaneContainer) window).getContentPane())==window) show(window);
    waiting.clear();
  }

  static protected void show(Window window) {
    if (keepHidden) {
      waiting.add(window);
      return;
    }
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.getDefaultScreen();
    if (screen>=0 && screen<screens.length) window.setLocation(screens[screen].getDefaultConfiguration().getBounds().getLocation());
    window.setVisible(true);
  }
}
