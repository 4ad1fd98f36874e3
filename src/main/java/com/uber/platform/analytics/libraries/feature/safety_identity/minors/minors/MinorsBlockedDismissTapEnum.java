package com.uber.platform.analytics.libraries.feature.safety_identity.minors.minors;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of Tap event.
 */
public enum MinorsBlockedDismissTapEnum {

  /**
   * Tap event for Minors blocked, dismiss tap
   */
  ID_75B3A442_F364("75b3a442-f364");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  /**
   * Runs once per constant during class initialization and stores the argument as given, without
   * checks.
   */
  MinorsBlockedDismissTapEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<MinorsBlockedDismissTapEnum> getEntries() {
    return $ENTRIES;
  }

}
