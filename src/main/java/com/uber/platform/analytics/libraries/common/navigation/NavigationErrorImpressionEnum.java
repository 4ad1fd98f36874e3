/*
 * Single-constant id enum for the error impression event; getString returns the constant's stored
 * string, and getEntries returns the same EnumEntries instance each time.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of NavigationErrorImpression event.
 */
public enum NavigationErrorImpressionEnum {
  ID_AF130015_5770("af130015-5770");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  NavigationErrorImpressionEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<NavigationErrorImpressionEnum> getEntries() {
    return $ENTRIES;
  }

}
