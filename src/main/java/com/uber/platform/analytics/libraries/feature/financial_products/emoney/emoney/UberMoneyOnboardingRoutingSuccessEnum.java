/*
 * Stores one identifier string on a single constant, returned by getString, and serves getEntries
 * from a read-only list built once.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.emoney.emoney;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UberMoneyOnboardingRoutingSuccessEnum {
  ID_9E7FD4E5_03BB("9e7fd4e5-03bb");
  
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  /**
   * The same list instance is shared by every caller and holds exactly one element.
   */
  public static EnumEntries<UberMoneyOnboardingRoutingSuccessEnum> getEntries() {
    return $ENTRIES;
  }

  UberMoneyOnboardingRoutingSuccessEnum(String string) {
    this.string = string;
  }

  public String getString() {
    return this.string;
  }
}
