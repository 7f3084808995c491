package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement of the OSP library's ResourceLoader: keeps the paths where a simulation's resources
 * are looked for. This program's images are found on the class path, so nothing reads them here.
 */
public class ResourceLoader {
  static private final List<String> searchPaths = new ArrayList<String>(), appletSearchPaths = new ArrayList<String>();

  static public void addSearchPath(String path) { searchPaths.add(path); }

  /** A path relative to an applet's code base. */
  static public void addAppletSearchPath(String path) { appletSearchPaths.add(path); }
}
