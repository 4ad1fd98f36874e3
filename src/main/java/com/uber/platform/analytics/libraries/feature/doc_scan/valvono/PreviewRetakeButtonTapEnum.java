/*
 * Keeps one constant and its id string, read by getString; getEntries lists the constants.
 */
package com.uber.platform.analytics.libraries.feature.doc_scan.valvono;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of PreviewRetakeButtonTap event.
 */
public enum PreviewRetakeButtonTapEnum {
  ID_B44355D5_9D5D("b44355d5-9d5d");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  PreviewRetakeButtonTapEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  /**
   * Returns the list created once during class initialization rather than copying values() on
   * every call.
   */
  public static EnumEntries<PreviewRetakeButtonTapEnum> getEntries() {
    return $ENTRIES;
  }

}
