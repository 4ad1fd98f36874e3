/*
 * Couples its single constant with an id string from getString and caches the constants for
 * getEntries.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of AccountSelectorAccountLimitReachedImpression event.
 */
public enum AccountSelectorAccountLimitReachedImpressionEnum {
  ID_3E8D01DD_29E9("3e8d01dd-29e9");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  AccountSelectorAccountLimitReachedImpressionEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  /**
   * Returns that cached list each time instead of the fresh array that values() creates on every
   * call.
   */
  public static EnumEntries<AccountSelectorAccountLimitReachedImpressionEnum> getEntries() {
    return $ENTRIES;
  }

}
