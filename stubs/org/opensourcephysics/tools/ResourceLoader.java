package org.opensourcephysics.tools;

/** Replacement of the OSP library's ResourceLoader: this program's images are on the class path, so no path is searched. */
public class ResourceLoader {
  static public void addSearchPath(String path) { }

  static public void addAppletSearchPath(String path) { }
}
