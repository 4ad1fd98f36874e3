/*
 * Resume error id enum with one constant; its string is assigned once in the constructor and
 * returned by getString, and getEntries returns the shared static list of the enum's constants.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of NavSdkNavigationResumeError event.
 */
public enum NavSdkNavigationResumeErrorEnum {
  ID_D66D6615_DB32("d66d6615-db32");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  NavSdkNavigationResumeErrorEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<NavSdkNavigationResumeErrorEnum> getEntries() {
    return $ENTRIES;
  }

}
