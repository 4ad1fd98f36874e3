/*
 * Pause error id enum holding one constant; the constructor stores its string for getString, and
 * getEntries returns a single EnumEntries list reused on each call.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of NavSdkNavigationPauseError event.
 */
public enum NavSdkNavigationPauseErrorEnum {
  ID_EEA37D93_81BA("eea37d93-81ba");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  NavSdkNavigationPauseErrorEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<NavSdkNavigationPauseErrorEnum> getEntries() {
    return $ENTRIES;
  }

}
