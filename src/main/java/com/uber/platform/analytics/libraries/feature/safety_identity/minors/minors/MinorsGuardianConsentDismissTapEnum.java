package com.uber.platform.analytics.libraries.feature.safety_identity.minors.minors;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of Tap event.
 */
public enum MinorsGuardianConsentDismissTapEnum {

  /**
   * Tap event for Minors guardian consent, dismiss tap
   */
  ID_0B3FA5FE_0FFF("0b3fa5fe-0fff");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  /**
   * Set only in the constructor and final, so each constant carries one fixed value for its
   * lifetime.
   */
  private final String string;

  MinorsGuardianConsentDismissTapEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<MinorsGuardianConsentDismissTapEnum> getEntries() {
    return $ENTRIES;
  }

}
