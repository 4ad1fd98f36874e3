/*
 * Keeps one constant bound to an id string, readable via getString, and lists the constants
 * through getEntries.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of AccountSelectorLogoutTap event.
 */
public enum AccountSelectorLogoutTapEnum {
  ID_B93AB9C8_460A("b93ab9c8-460a");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  /**
   * Set once in the constructor and final, so the id string of a constant never changes.
   */
  private final String string;

  AccountSelectorLogoutTapEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<AccountSelectorLogoutTapEnum> getEntries() {
    return $ENTRIES;
  }

}
