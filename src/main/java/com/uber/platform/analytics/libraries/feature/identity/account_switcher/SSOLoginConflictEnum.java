/*
 * Maps its only constant to an id string exposed by getString and lists constants through
 * getEntries.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of SSOLoginConflict event.
 */
public enum SSOLoginConflictEnum {
  ID_79FE534A_EE6F("79fe534a-ee6f");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  /**
   * Final and set by the constructor, so the id string cannot be reassigned later.
   */
  private final String string;

  SSOLoginConflictEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<SSOLoginConflictEnum> getEntries() {
    return $ENTRIES;
  }

}
