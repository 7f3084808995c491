package org.colos.ejs.library.utils;

/** Plain stand-in for the EJS library's video recording tool, which is not rebuilt: the simulation only creates one. */
public class VideoUtil { }
