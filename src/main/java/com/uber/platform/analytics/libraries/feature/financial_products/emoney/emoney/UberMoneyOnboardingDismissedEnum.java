/*
 * Stores one identifier string on a single enum constant for getString to return, and caches the
 * constants as a list for getEntries.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.emoney.emoney;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UberMoneyOnboardingDismissedEnum {
  ID_9D00F67A_EF56("9d00f67a-ef56");
  
  /**
   * Created once during class initialization and shared by all callers of getEntries.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  public static EnumEntries<UberMoneyOnboardingDismissedEnum> getEntries() {
    return $ENTRIES;
  }

  UberMoneyOnboardingDismissedEnum(String string) {
    this.string = string;
  }

  public String getString() {
    return this.string;
  }
}
