/*
 * Associates one constant with a fixed identifier string, which getString returns, while
 * getEntries hands out a one-element list built at class load.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.emoney.emoney;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UberMoneyOnboardingGenericErrorEnum {
  ID_2CE4C9B0_7C8A("2ce4c9b0-7c8a");
  
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  /**
   * Final and assigned only in the constructor, so the value stays fixed for the life of the
   * constant.
   */
  private final String string;

  public static EnumEntries<UberMoneyOnboardingGenericErrorEnum> getEntries() {
    return $ENTRIES;
  }

  UberMoneyOnboardingGenericErrorEnum(String string) {
    this.string = string;
  }

  public String getString() {
    return this.string;
  }
}
