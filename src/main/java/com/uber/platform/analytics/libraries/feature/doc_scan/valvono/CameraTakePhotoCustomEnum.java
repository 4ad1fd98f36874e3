/*
 * Ties its single constant to a fixed id string, returned by getString, and lists the constants
 * through getEntries.
 */
package com.uber.platform.analytics.libraries.feature.doc_scan.valvono;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of CameraTakePhotoCustom event.
 */
public enum CameraTakePhotoCustomEnum {
  ID_76AFAAC3_1682("76afaac3-1682");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  CameraTakePhotoCustomEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  /**
   * Returns the list built at class initialization; values() by contrast copies its array on each
   * call.
   */
  public static EnumEntries<CameraTakePhotoCustomEnum> getEntries() {
    return $ENTRIES;
  }

}
