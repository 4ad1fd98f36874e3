/*
 * Defines a single constant carrying an id string that getString returns; getEntries gives the
 * constants as a read-only list.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of AccountSelectorRevokeInit event.
 */
public enum AccountSelectorRevokeInitEnum {
  ID_EA711E35_A7D7("ea711e35-a7d7");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  /**
   * Final, assigned only in the constructor, so each constant's id string is fixed once created.
   */
  private final String string;

  AccountSelectorRevokeInitEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<AccountSelectorRevokeInitEnum> getEntries() {
    return $ENTRIES;
  }

}
