package com.uber.platform.analytics.libraries.feature.safety_identity.info_screen;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of Impression event.
 */
public enum InfoScreenImpressionEnum {

  /**
   * Impression event for Info screen
   */
  ID_93CA27AC_22D9("93ca27ac-22d9");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  /**
   * Final and set once in the constructor, so each constant keeps the literal it was declared
   * with.
   */
  private final String string;

  InfoScreenImpressionEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<InfoScreenImpressionEnum> getEntries() {
    return $ENTRIES;
  }

}
