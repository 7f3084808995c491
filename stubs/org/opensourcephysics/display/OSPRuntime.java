package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/** Replacement of the OSP library's OSPRuntime. */
public class OSPRuntime {
  // This replacement has none of these tools.
  static public boolean loadTranslatorTool = true, loadVideoTool = true, loadDataTool = true, loadExportTool = true;
  static private boolean launcherMode = false;

  static public void setLauncherMode(boolean mode) { launcherMode = mode; }
  static public boolean isLauncherMode() { return launcherMode; }

  /** By an installed name ("Metal", "Nimbus"...), "System", or a class name. */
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
