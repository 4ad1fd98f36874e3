package com.uber.platform.analytics.libraries.feature.safety_identity.link;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of Custom event.
 */
public enum LinkLaunchCustomEnum {

  /**
   * Custom event for Link launch
   */
  ID_05FA0EC3_2189("05fa0ec3-2189");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  LinkLaunchCustomEnum(final String string) {
    this.string = string;
  }

  /**
   * The value comes from the constant's declaration literal, and the field is final, so it never
   * changes.
   */
  public String getString() {
    return string;
  }

  public static EnumEntries<LinkLaunchCustomEnum> getEntries() {
    return $ENTRIES;
  }

}
