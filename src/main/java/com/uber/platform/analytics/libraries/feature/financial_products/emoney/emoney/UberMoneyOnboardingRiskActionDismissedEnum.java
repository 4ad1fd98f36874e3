/*
 * Holds a single constant whose identifier string is stored by the constructor and read through
 * getString; getEntries returns the one-element constant list.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.emoney.emoney;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UberMoneyOnboardingRiskActionDismissedEnum {
  ID_122919A4_4E6C("122919a4-4e6c");
  
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  /**
   * Set once per constant and never reassigned, so getString always returns the same value.
   */
  private final String string;

  public static EnumEntries<UberMoneyOnboardingRiskActionDismissedEnum> getEntries() {
    return $ENTRIES;
  }

  UberMoneyOnboardingRiskActionDismissedEnum(String string) {
    this.string = string;
  }

  public String getString() {
    return this.string;
  }
}
