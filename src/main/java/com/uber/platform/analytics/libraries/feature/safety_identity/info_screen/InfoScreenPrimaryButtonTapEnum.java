package com.uber.platform.analytics.libraries.feature.safety_identity.info_screen;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of Tap event.
 */
public enum InfoScreenPrimaryButtonTapEnum {

  /**
   * Tap event for Info screen primary button
   */
  ID_4B93365A_AB80("4b93365a-ab80");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  InfoScreenPrimaryButtonTapEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  /**
   * Each call returns the object built once at class load, not a fresh result of values().
   */
  public static EnumEntries<InfoScreenPrimaryButtonTapEnum> getEntries() {
    return $ENTRIES;
  }

}
