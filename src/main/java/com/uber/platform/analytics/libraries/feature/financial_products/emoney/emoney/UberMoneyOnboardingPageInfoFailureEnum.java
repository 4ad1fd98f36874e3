/*
 * Keeps a single constant and its identifier string; getString reads the string back and
 * getEntries returns the cached constant list.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.emoney.emoney;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UberMoneyOnboardingPageInfoFailureEnum {
  ID_8DD26982_FDAF("8dd26982-fdaf");
  
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  /**
   * Returns the same one-element list instance on every call instead of copying values() each
   * time.
   */
  public static EnumEntries<UberMoneyOnboardingPageInfoFailureEnum> getEntries() {
    return $ENTRIES;
  }

  UberMoneyOnboardingPageInfoFailureEnum(String string) {
    this.string = string;
  }

  public String getString() {
    return this.string;
  }
}
