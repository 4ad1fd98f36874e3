/*
 * Single-constant id enum for the warning impression event; getString returns the final string
 * fixed at construction, and getEntries returns a static EnumEntries list holding the constants,
 * shared by every caller.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of NavigationSeldaBexWarningImpression event.
 */
public enum NavigationSeldaBexWarningImpressionEnum {
  ID_B31457AD_9515("b31457ad-9515");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  NavigationSeldaBexWarningImpressionEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<NavigationSeldaBexWarningImpressionEnum> getEntries() {
    return $ENTRIES;
  }

}
