package com.uber.platform.analytics.libraries.feature.safety_identity.info_screen;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of Tap event.
 */
public enum InfoScreenCloseTapEnum {

  /**
   * Tap event for Close tap
   */
  ID_E0D22869_C3BC("e0d22869-c3bc");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  InfoScreenCloseTapEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  /**
   * Every call returns the same static object, built from values(), which here holds only
   * ID_E0D22869_C3BC.
   */
  public static EnumEntries<InfoScreenCloseTapEnum> getEntries() {
    return $ENTRIES;
  }

}
