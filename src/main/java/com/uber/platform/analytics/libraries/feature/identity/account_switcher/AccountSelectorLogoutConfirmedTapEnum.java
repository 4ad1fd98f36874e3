/*
 * Declares a single constant whose id string getString returns, plus a cached EnumEntries list of
 * the constants for getEntries.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of AccountSelectorLogoutConfirmedTap event.
 */
public enum AccountSelectorLogoutConfirmedTapEnum {
  ID_F6144CC4_EB94("f6144cc4-eb94");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  /**
   * Implicitly private like every enum constructor, so instances exist only for the constants
   * declared here.
   */
  AccountSelectorLogoutConfirmedTapEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<AccountSelectorLogoutConfirmedTapEnum> getEntries() {
    return $ENTRIES;
  }

}
