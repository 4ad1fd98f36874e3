package com.uber.platform.analytics.libraries.feature.safety_identity.minors.minors;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of Tap event.
 */
public enum MinorsSelfConsentAgreeTapEnum {

  /**
   * Tap event for Minors self consent, agree tap
   */
  ID_35F94377_62DA("35f94377-62da");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  MinorsSelfConsentAgreeTapEnum(final String string) {
    this.string = string;
  }

  /**
   * Returns the value stored by the constructor; because the field is final, this is the
   * declaration literal on every call.
   */
  public String getString() {
    return string;
  }

  public static EnumEntries<MinorsSelfConsentAgreeTapEnum> getEntries() {
    return $ENTRIES;
  }

}
