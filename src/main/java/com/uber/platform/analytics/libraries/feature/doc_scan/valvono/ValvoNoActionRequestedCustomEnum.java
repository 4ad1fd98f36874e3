/*
 * Declares a single constant mapped to an id string, which getString returns, and caches the
 * constants for getEntries.
 */
package com.uber.platform.analytics.libraries.feature.doc_scan.valvono;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of ValvoNoActionRequestedCustom event.
 */
public enum ValvoNoActionRequestedCustomEnum {
  ID_5688A38B_C3A1("5688a38b-c3a1");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  ValvoNoActionRequestedCustomEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  /**
   * Each call returns the same cached list, avoiding the array copy that values() makes per call.
   */
  public static EnumEntries<ValvoNoActionRequestedCustomEnum> getEntries() {
    return $ENTRIES;
  }

}
