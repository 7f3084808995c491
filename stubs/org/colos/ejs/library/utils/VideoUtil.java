package org.colos.ejs.library.utils;

/** Plain stand-in for the EJS library's video recording tool: only created. */
public class VideoUtil { }
