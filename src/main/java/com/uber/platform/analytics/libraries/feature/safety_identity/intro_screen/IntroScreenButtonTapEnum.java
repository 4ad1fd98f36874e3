package com.uber.platform.analytics.libraries.feature.safety_identity.intro_screen;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of Tap event.
 */
public enum IntroScreenButtonTapEnum {

  /**
   * Tap event for Intro screen button
   */
  ID_51D9D223_2B25("51d9d223-2b25");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  IntroScreenButtonTapEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  /**
   * Returns the shared static object, so every caller gets the same one built from values().
   */
  public static EnumEntries<IntroScreenButtonTapEnum> getEntries() {
    return $ENTRIES;
  }

}
