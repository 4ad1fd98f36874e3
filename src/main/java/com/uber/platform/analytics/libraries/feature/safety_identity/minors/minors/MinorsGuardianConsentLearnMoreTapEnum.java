package com.uber.platform.analytics.libraries.feature.safety_identity.minors.minors;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of Tap event.
 */
public enum MinorsGuardianConsentLearnMoreTapEnum {

  /**
   * Tap event for Minors guardian consent, learn more tap
   */
  ID_3FAF1789_BD1B("3faf1789-bd1b");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  /**
   * Called only while the enum class initializes, once for its single constant, and stores the
   * literal unchanged.
   */
  MinorsGuardianConsentLearnMoreTapEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<MinorsGuardianConsentLearnMoreTapEnum> getEntries() {
    return $ENTRIES;
  }

}
