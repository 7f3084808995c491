package org.colos.ejs.library.utils;

/** Plain stand-in for the EJS library's translation tool: only created. */
public class TranslatorUtil { }
