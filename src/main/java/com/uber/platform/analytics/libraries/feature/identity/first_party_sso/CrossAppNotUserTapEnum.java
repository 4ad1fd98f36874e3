/*
 * Gives its only constant an id string that getString returns, and lists the constants via
 * getEntries.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of CrossAppNotUserTap event.
 */
public enum CrossAppNotUserTapEnum {
  ID_0FAFF453_893D("0faff453-893d");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  /**
   * Enum constructors are implicitly private; only the constant above calls this one.
   */
  CrossAppNotUserTapEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<CrossAppNotUserTapEnum> getEntries() {
    return $ENTRIES;
  }

}
