/*
 * Holds a single constant tied to an identifier string kept in a final field; getString returns it
 * and getEntries lists the constants.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.emoney.emoney;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UberMoneyOnboardingErrorModalDismissedEnum {
  /**
   * The constant name follows the string: "3f6e9654-e25f" becomes ID_3F6E9654_E25F after
   * uppercasing and replacing the hyphen.
   */
  ID_3F6E9654_E25F("3f6e9654-e25f");
  
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  public static EnumEntries<UberMoneyOnboardingErrorModalDismissedEnum> getEntries() {
    return $ENTRIES;
  }

  UberMoneyOnboardingErrorModalDismissedEnum(String string) {
    this.string = string;
  }

  public String getString() {
    return this.string;
  }
}
