package org.colos.ejs.library.utils;

/** Plain stand-in for the EJS library's translation tool, which is not rebuilt: the model only creates one. */
public class TranslatorUtil { }
