package org.colos.ejs.library;

import java.util.HashMap;
import java.util.Map;

/** Plain stand-in for the EJS library's MoodleConnection: the Moodle server is not rebuilt. */
public class MoodleConnection {
  public final Map<String,String> parameters = new HashMap<>();

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    for (String name : new String[] {"moodle_upload_file","ejsapp_id","user_id","context_id","language","username"})
      parameters.put(name, applet.getParameter(name));
  }
}
