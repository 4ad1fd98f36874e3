/*
 * Binds one constant to a fixed identifier string and caches the constant list once at class load
 * for getEntries.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.emoney.emoney;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UberMoneyOnboardingRiskActionCompleteEnum {
  ID_726CDFC1_DC1F("726cdfc1-dc1f");
  
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  public static EnumEntries<UberMoneyOnboardingRiskActionCompleteEnum> getEntries() {
    return $ENTRIES;
  }

  UberMoneyOnboardingRiskActionCompleteEnum(String string) {
    this.string = string;
  }

  /**
   * Returns the literal stored by the constructor, "726cdfc1-dc1f" for the only constant, without
   * any transformation.
   */
  public String getString() {
    return this.string;
  }
}
