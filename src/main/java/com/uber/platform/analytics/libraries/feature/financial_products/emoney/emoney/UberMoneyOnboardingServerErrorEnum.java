/*
 * Associates one constant with a fixed identifier string kept in a final field; getString returns
 * it and getEntries lists the constants.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.emoney.emoney;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UberMoneyOnboardingServerErrorEnum {
  /**
   * getString reports this literal, not the constant's name, so the two can be edited
   * independently.
   */
  ID_A143EA09_78C7("a143ea09-78c7");
  
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  public static EnumEntries<UberMoneyOnboardingServerErrorEnum> getEntries() {
    return $ENTRIES;
  }

  UberMoneyOnboardingServerErrorEnum(String string) {
    this.string = string;
  }

  public String getString() {
    return this.string;
  }
}
