/*
 * Pairs its one constant with a fixed id string exposed by getString; getEntries returns the
 * constants as a list built once.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of AccountSelectorLogoutCancelledTap event.
 */
public enum AccountSelectorLogoutCancelledTapEnum {
  /**
   * The id string is separate from name(), which returns the identifier itself.
   */
  ID_7722AD7C_1CAC("7722ad7c-1cac");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  AccountSelectorLogoutCancelledTapEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<AccountSelectorLogoutCancelledTapEnum> getEntries() {
    return $ENTRIES;
  }

}
