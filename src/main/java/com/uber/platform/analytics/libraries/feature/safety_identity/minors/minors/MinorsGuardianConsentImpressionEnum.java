package com.uber.platform.analytics.libraries.feature.safety_identity.minors.minors;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of Impression event.
 */
public enum MinorsGuardianConsentImpressionEnum {

  /**
   * Impression event for Minors guardian consent
   */
  ID_C057D89C_60D3("c057d89c-60d3");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  MinorsGuardianConsentImpressionEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  /**
   * Every call returns the same static object, built from values() when the class initializes.
   */
  public static EnumEntries<MinorsGuardianConsentImpressionEnum> getEntries() {
    return $ENTRIES;
  }

}
