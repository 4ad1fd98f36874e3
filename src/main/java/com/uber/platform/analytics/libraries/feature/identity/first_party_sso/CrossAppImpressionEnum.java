/*
 * Declares one constant with a fixed id string read through getString, and a cached constant list
 * for getEntries.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of CrossAppImpression event.
 */
public enum CrossAppImpressionEnum {
  /**
   * name() returns this identifier, while getString returns the id string.
   */
  ID_F5DAA5D2_A617("f5daa5d2-a617");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  CrossAppImpressionEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<CrossAppImpressionEnum> getEntries() {
    return $ENTRIES;
  }

}
