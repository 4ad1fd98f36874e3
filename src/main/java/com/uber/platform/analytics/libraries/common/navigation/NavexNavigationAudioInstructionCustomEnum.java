/*
 * Id enum with a single constant for the audio instruction custom event; the constant's string
 * lives in a final field read by getString, and getEntries returns a static list of the constants.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of NavexNavigationAudioInstructionCustom event.
 */
public enum NavexNavigationAudioInstructionCustomEnum {
  ID_F32A6159_DA18("f32a6159-da18");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  NavexNavigationAudioInstructionCustomEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<NavexNavigationAudioInstructionCustomEnum> getEntries() {
    return $ENTRIES;
  }

}
