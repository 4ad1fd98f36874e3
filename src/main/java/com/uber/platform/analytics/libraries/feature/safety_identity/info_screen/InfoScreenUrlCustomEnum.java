package com.uber.platform.analytics.libraries.feature.safety_identity.info_screen;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of Custom event.
 */
public enum InfoScreenUrlCustomEnum {

  /**
   * Custom event for Info screen url
   */
  ID_32E4937E_7EB8("32e4937e-7eb8");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  InfoScreenUrlCustomEnum(final String string) {
    this.string = string;
  }

  /**
   * Returns exactly the literal passed in the constant declaration, with no formatting or lookup
   * applied.
   */
  public String getString() {
    return string;
  }

  public static EnumEntries<InfoScreenUrlCustomEnum> getEntries() {
    return $ENTRIES;
  }

}
