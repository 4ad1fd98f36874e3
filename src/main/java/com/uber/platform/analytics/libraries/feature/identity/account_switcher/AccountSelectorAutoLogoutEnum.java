/*
 * Holds a single constant and the id string it was declared with; getString reads it and
 * getEntries lists all constants.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of AccountSelectorAutoLogout event.
 */
public enum AccountSelectorAutoLogoutEnum {
  /**
   * name() returns the identifier, not the id string; use getString for the id.
   */
  ID_0FC64537_BC5A("0fc64537-bc5a");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  AccountSelectorAutoLogoutEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<AccountSelectorAutoLogoutEnum> getEntries() {
    return $ENTRIES;
  }

}
