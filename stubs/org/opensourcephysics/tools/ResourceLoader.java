package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

/** Replacement of the OSP library's ResourceLoader: keeps the search paths; this program's images are on the class path. */
public class ResourceLoader {
  static private final List<String> searchPaths = new ArrayList<>(), appletSearchPaths = new ArrayList<>();

  static public void addSearchPath(String path) { searchPaths.add(path); }

  static public void addAppletSearchPath(String path) { appletSearchPaths.add(path); }
}
