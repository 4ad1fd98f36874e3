/*
 * Defines one constant with an id string, read by getString, and caches the constants in a list
 * for getEntries.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of AccountSelectorImpression event.
 */
public enum AccountSelectorImpressionEnum {
  ID_63DF9BC6_095D("63df9bc6-095d");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  AccountSelectorImpressionEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  /**
   * Returns the list built during class initialization, the same object on every call, rather than
   * copying values().
   */
  public static EnumEntries<AccountSelectorImpressionEnum> getEntries() {
    return $ENTRIES;
  }

}
