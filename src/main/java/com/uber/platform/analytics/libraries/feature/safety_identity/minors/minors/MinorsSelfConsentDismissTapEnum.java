package com.uber.platform.analytics.libraries.feature.safety_identity.minors.minors;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of Tap event.
 */
public enum MinorsSelfConsentDismissTapEnum {

  /**
   * Tap event for Minors self consent, dismiss tap
   */
  ID_95A83601_C500("95a83601-c500");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  MinorsSelfConsentDismissTapEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  /**
   * Returns the shared object built once from values(), which here yields only ID_95A83601_C500.
   */
  public static EnumEntries<MinorsSelfConsentDismissTapEnum> getEntries() {
    return $ENTRIES;
  }

}
