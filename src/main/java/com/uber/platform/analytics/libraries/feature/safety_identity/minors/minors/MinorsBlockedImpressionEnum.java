package com.uber.platform.analytics.libraries.feature.safety_identity.minors.minors;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of Impression event.
 */
public enum MinorsBlockedImpressionEnum {

  /**
   * Impression event for Minors blocked
   */
  ID_418BBD36_6CB7("418bbd36-6cb7");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  MinorsBlockedImpressionEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  /**
   * Returns the object built once at class load rather than calling values() again on each call.
   */
  public static EnumEntries<MinorsBlockedImpressionEnum> getEntries() {
    return $ENTRIES;
  }

}
