package com.uber.platform.analytics.libraries.feature.safety_identity.minors.minors;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of Tap event.
 */
public enum MinorsDismissTapEnum {

  /**
   * Tap event for Minors, dismiss tap
   */
  ID_5C910933_202F("5c910933-202f");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  MinorsDismissTapEnum(final String string) {
    this.string = string;
  }

  /**
   * Returns the final field, so every call yields the declaration literal.
   */
  public String getString() {
    return string;
  }

  public static EnumEntries<MinorsDismissTapEnum> getEntries() {
    return $ENTRIES;
  }

}
