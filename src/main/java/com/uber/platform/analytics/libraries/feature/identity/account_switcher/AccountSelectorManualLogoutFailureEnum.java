/*
 * Holds its single constant and the id string given at declaration; getString returns that string
 * and getEntries a list of constants.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of AccountSelectorManualLogoutFailure event.
 */
public enum AccountSelectorManualLogoutFailureEnum {
  ID_8643EB65_9C7A("8643eb65-9c7a");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  AccountSelectorManualLogoutFailureEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  /**
   * Same cached list on each call; values() would allocate a new array each time.
   */
  public static EnumEntries<AccountSelectorManualLogoutFailureEnum> getEntries() {
    return $ENTRIES;
  }

}
