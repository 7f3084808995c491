package org.colos.ejs.library.utils;

import java.util.Locale;
import java.util.Objects;

/** Replacement of the EJS library's LocaleItem: "default", or one of Java's available locales. */
public class LocaleItem {
  static private final LocaleItem DEFAULT = new LocaleItem(null);
  private final Locale locale;

  private LocaleItem(Locale locale) { this.locale = locale; }

  /** "default", "es", "en_US"...; null for an unknown name. */
  static public LocaleItem getLocaleItem(String name) {
    if ("default".equals(name)) return DEFAULT;
    for (Locale locale : Locale.getAvailableLocales()) if (locale.toString().equals(name)) return new LocaleItem(locale);
    return null;
  }

  public boolean isDefaultItem() { return locale==null; }

  public boolean equals(Object other) { return other instanceof LocaleItem && Objects.equals(locale, ((LocaleItem) other).locale); }

  public int hashCode() { return Objects.hashCode(locale); }
}
