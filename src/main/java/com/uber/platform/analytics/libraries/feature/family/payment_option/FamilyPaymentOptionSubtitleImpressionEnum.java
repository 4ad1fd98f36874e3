/*
 * Binds a single constant to an identifier string that getString returns unchanged, with
 * getEntries giving the one-element list of constants.
 */
package com.uber.platform.analytics.libraries.feature.family.payment_option;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FamilyPaymentOptionSubtitleImpressionEnum {
  /**
   * Name derivation: the string "639f99fa-2ad6" is uppercased, its hyphen becomes an underscore,
   * and ID_ is added in front.
   */
  ID_639F99FA_2AD6("639f99fa-2ad6");
  
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  public static EnumEntries<FamilyPaymentOptionSubtitleImpressionEnum> getEntries() {
    return $ENTRIES;
  }

  FamilyPaymentOptionSubtitleImpressionEnum(String string) {
    this.string = string;
  }

  public String getString() {
    return this.string;
  }
}
