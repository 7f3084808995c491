package org.colos.ejs.library;

/** Plain stand-in for the EJS library's MoodleConnection: the Moodle server is not rebuilt. */
public class MoodleConnection {
  public MoodleConnection(LauncherApplet applet, Simulation simulation) { }
}
