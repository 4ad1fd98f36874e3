/*
 * Pairs its only constant with a fixed identifier string that getString exposes; getEntries
 * returns the cached list of constants.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.emoney.emoney;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UberMoneyOnboardingClientErrorEnum {
  ID_1FB80EFC_663B("1fb80efc-663b");
  
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  public static EnumEntries<UberMoneyOnboardingClientErrorEnum> getEntries() {
    return $ENTRIES;
  }

  /**
   * Enum constructors are implicitly private, so only the constant declared above can supply this
   * string.
   */
  UberMoneyOnboardingClientErrorEnum(String string) {
    this.string = string;
  }

  public String getString() {
    return this.string;
  }
}
