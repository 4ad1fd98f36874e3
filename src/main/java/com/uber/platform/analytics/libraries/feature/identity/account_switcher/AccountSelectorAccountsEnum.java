/*
 * Gives its one constant a fixed id string, returned by getString, and offers getEntries as a list
 * of the constants.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of AccountSelectorAccounts event.
 */
public enum AccountSelectorAccountsEnum {
  ID_B3A75959_4F3F("b3a75959-4f3f");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  /**
   * Enum constructors are implicitly private; only the constant declared above ever calls this
   * one.
   */
  AccountSelectorAccountsEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<AccountSelectorAccountsEnum> getEntries() {
    return $ENTRIES;
  }

}
