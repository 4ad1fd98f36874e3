/*
 * Puck impression id enum holding one constant; getString returns its fixed string, and getEntries
 * returns a Kotlin list of the constants, kept in a static field and shared by callers.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of NavexNavigationPuckImpression event.
 */
public enum NavexNavigationPuckImpressionEnum {
  ID_F7808300_D112("f7808300-d112");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  NavexNavigationPuckImpressionEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<NavexNavigationPuckImpressionEnum> getEntries() {
    return $ENTRIES;
  }

}
