package com.uber.platform.analytics.libraries.feature.safety_identity.info_screen;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of Tap event.
 */
public enum InfoScreenSecondaryButtonTapEnum {

  /**
   * Tap event for Info screen secondary button
   */
  ID_71EC9C85_8C7A("71ec9c85-8c7a");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  /**
   * Enum constructors run only during class initialization, once per constant, so string is set
   * exactly once.
   */
  InfoScreenSecondaryButtonTapEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<InfoScreenSecondaryButtonTapEnum> getEntries() {
    return $ENTRIES;
  }

}
