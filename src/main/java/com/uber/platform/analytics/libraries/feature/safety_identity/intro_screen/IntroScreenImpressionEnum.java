package com.uber.platform.analytics.libraries.feature.safety_identity.intro_screen;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of Impression event.
 */
public enum IntroScreenImpressionEnum {

  /**
   * Impression event for Intro screen
   */
  ID_DFCDAAF0_1969("dfcdaaf0-1969");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  /**
   * Final, so the value given in the constant declaration is the only one this constant ever
   * reports.
   */
  private final String string;

  IntroScreenImpressionEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<IntroScreenImpressionEnum> getEntries() {
    return $ENTRIES;
  }

}
