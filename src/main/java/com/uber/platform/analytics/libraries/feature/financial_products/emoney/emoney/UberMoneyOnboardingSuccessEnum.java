/*
 * Maps its lone constant to an identifier string exposed by getString, with the constants cached
 * as a list for getEntries.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.emoney.emoney;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UberMoneyOnboardingSuccessEnum {
  /**
   * The name mirrors the literal: uppercased, hyphen to underscore, and prefixed with ID_.
   */
  ID_8DD06DB3_6187("8dd06db3-6187");
  
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  public static EnumEntries<UberMoneyOnboardingSuccessEnum> getEntries() {
    return $ENTRIES;
  }

  UberMoneyOnboardingSuccessEnum(String string) {
    this.string = string;
  }

  public String getString() {
    return this.string;
  }
}
