/*
 * Wraps a single identifier string in one enum constant; the constructor stores it, getString
 * returns it, and getEntries lists the constants.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.emoney.emoney;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UberMoneyOnboardingRiskActionAbortedEnum {
  /**
   * Its name is the uppercased string with the hyphen swapped for an underscore and ID_ in front.
   */
  ID_A3F13ED0_D353("a3f13ed0-d353");
  
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  public static EnumEntries<UberMoneyOnboardingRiskActionAbortedEnum> getEntries() {
    return $ENTRIES;
  }

  UberMoneyOnboardingRiskActionAbortedEnum(String string) {
    this.string = string;
  }

  public String getString() {
    return this.string;
  }
}
