/*
 * Single-constant id enum for the compass tap event; getString returns the string given to the
 * constructor, and getEntries hands out the same static list of constants on every call.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of NavSdkNavigationCompassTap event.
 */
public enum NavSdkNavigationCompassTapEnum {
  ID_985E8368_31B4("985e8368-31b4");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  NavSdkNavigationCompassTapEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<NavSdkNavigationCompassTapEnum> getEntries() {
    return $ENTRIES;
  }

}
