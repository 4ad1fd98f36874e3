/*
 * Gives its only constant an id string, returned unchanged by getString, and a cached list of
 * constants for getEntries.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of AccountSelectorRevokeFailed event.
 */
public enum AccountSelectorRevokeFailedEnum {
  ID_1B357AC9_ECE0("1b357ac9-ece0");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  /**
   * Enum constructors are implicitly private, so nothing outside the declared constant creates
   * instances.
   */
  AccountSelectorRevokeFailedEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<AccountSelectorRevokeFailedEnum> getEntries() {
    return $ENTRIES;
  }

}
