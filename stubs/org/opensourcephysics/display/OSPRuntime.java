package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/** Replacement of the OSP library's OSPRuntime, written from this project's calls. */
public class OSPRuntime {
  // Which of the library's tools may be loaded; this replacement has none of them.
  static public boolean loadTranslatorTool = true, loadVideoTool = true, loadDataTool = true, loadExportTool = true;
  static private boolean launcherMode = false;

  /** In launcher mode, ending a simulation leaves the JVM running. */
  static public void setLauncherMode(boolean mode) { launcherMode = mode; }
  static public boolean isLauncherMode() { return launcherMode; }

  /**
   * Sets the Swing look and feel, by the name of an installed one (such as "Metal" or "Nimbus"),
   * "System", or a class name; decorateWindows lets it draw the windows' borders.
   */
  static public void setLookAndFeel(boolean decorateWindows, String lookAndFeel) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    String className = lookAndFeel.equalsIgnoreCase("System") ? UIManager.getSystemLookAndFeelClassName() : lookAndFeel;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels())
      if (info.getName().equalsIgnoreCase(lookAndFeel)) className = info.getClassName();
    try { UIManager.setLookAndFeel(className); }
    catch (Exception exc) { System.err.println("Look and feel not available: "+lookAndFeel); }
  }
}
