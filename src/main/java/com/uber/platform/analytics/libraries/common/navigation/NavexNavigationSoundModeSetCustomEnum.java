/*
 * Sound mode set custom id enum with one constant; the string passed to its constructor is kept
 * final and returned by getString, while getEntries returns one static list of constants.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of NavexNavigationSoundModeSetCustom event.
 */
public enum NavexNavigationSoundModeSetCustomEnum {
  ID_D2E31810_6486("d2e31810-6486");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  NavexNavigationSoundModeSetCustomEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<NavexNavigationSoundModeSetCustomEnum> getEntries() {
    return $ENTRIES;
  }

}
