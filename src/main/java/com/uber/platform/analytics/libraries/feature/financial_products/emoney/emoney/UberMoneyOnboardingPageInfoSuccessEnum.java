/*
 * Maps its lone constant to a fixed identifier string exposed by getString, with getEntries
 * returning the constants as a read-only list.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.emoney.emoney;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UberMoneyOnboardingPageInfoSuccessEnum {
  /**
   * The string passed here is returned verbatim by getString, for example "4e772af9-8886".
   */
  ID_4E772AF9_8886("4e772af9-8886");
  
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  public static EnumEntries<UberMoneyOnboardingPageInfoSuccessEnum> getEntries() {
    return $ENTRIES;
  }

  UberMoneyOnboardingPageInfoSuccessEnum(String string) {
    this.string = string;
  }

  public String getString() {
    return this.string;
  }
}
