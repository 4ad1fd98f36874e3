/*
 * Ties its one constant to an id string read through getString and caches the list of constants
 * for getEntries.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of AccountSelectorRowTap event.
 */
public enum AccountSelectorRowTapEnum {
  ID_EAAAD681_28FF("eaaad681-28ff");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  AccountSelectorRowTapEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  /**
   * Returns the list built at class initialization, shared across calls, instead of a fresh
   * values() array.
   */
  public static EnumEntries<AccountSelectorRowTapEnum> getEntries() {
    return $ENTRIES;
  }

}
