/*
 * Pairs its only constant with an identifier string for getString and exposes the constants
 * through a list cached at class load.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.emoney.emoney;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UberMoneyOnboardingRiskErrorEnum {
  /**
   * The literal "dba307b4-cb0f" maps to the name ID_DBA307B4_CB0F by uppercasing it and replacing
   * the hyphen.
   */
  ID_DBA307B4_CB0F("dba307b4-cb0f");
  
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  public static EnumEntries<UberMoneyOnboardingRiskErrorEnum> getEntries() {
    return $ENTRIES;
  }

  UberMoneyOnboardingRiskErrorEnum(String string) {
    this.string = string;
  }

  public String getString() {
    return this.string;
  }
}
