/*
 * One-constant id enum for the phonetic instruction spoken event; its constructor stores the fixed
 * string that getString returns, and getEntries exposes every constant through one EnumEntries
 * list created at class initialization.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of NavexNavigationPhoneticInstructionSpokenCustom event.
 */
public enum NavexNavigationPhoneticInstructionSpokenCustomEnum {
  ID_160AA788_E33B("160aa788-e33b");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  NavexNavigationPhoneticInstructionSpokenCustomEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<NavexNavigationPhoneticInstructionSpokenCustomEnum> getEntries() {
    return $ENTRIES;
  }

}
