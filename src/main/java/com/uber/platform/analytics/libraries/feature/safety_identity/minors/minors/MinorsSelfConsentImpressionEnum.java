package com.uber.platform.analytics.libraries.feature.safety_identity.minors.minors;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of Impression event.
 */
public enum MinorsSelfConsentImpressionEnum {

  /**
   * Impression event for Minors self consent
   */
  ID_F02E4AF5_CCED("f02e4af5-cced");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  /**
   * Final and assigned once in the constructor, so the constant keeps its declared literal
   * permanently.
   */
  private final String string;

  MinorsSelfConsentImpressionEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<MinorsSelfConsentImpressionEnum> getEntries() {
    return $ENTRIES;
  }

}
