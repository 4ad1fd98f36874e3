package com.uber.platform.analytics.libraries.feature.safety_identity.intro_screen;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of Tap event.
 */
public enum IntroScreenBackButtonTapEnum {

  /**
   * Tap event for Intro screen back button
   */
  ID_7B02F52F_05A8("7b02f52f-05a8");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  IntroScreenBackButtonTapEnum(final String string) {
    this.string = string;
  }

  /**
   * Returns the final field set by the constructor, so the result never varies for a given
   * constant.
   */
  public String getString() {
    return string;
  }

  public static EnumEntries<IntroScreenBackButtonTapEnum> getEntries() {
    return $ENTRIES;
  }

}
