package org.colos.ejs.library.utils;

/** Replacement of the EJS library's HtmlPageInfo: a description page in one locale. */
public class HtmlPageInfo {
  private final LocaleItem localeItem;

  public HtmlPageInfo(LocaleItem localeItem, String directory, String htmlFile) { this.localeItem = localeItem; }

  public LocaleItem getLocaleItem() { return localeItem; }
}
