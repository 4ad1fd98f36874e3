/*
 * Defines one constant holding an id string; getString returns it and getEntries returns all
 * constants as a read-only list.
 */
package com.uber.platform.analytics.libraries.feature.doc_scan.valvono;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of ValvoNoAbortedCustom event.
 */
public enum ValvoNoAbortedCustomEnum {
  /**
   * Its id string differs from name(); pass getString() wherever the id is needed.
   */
  ID_8A30F40F_9F64("8a30f40f-9f64");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  ValvoNoAbortedCustomEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<ValvoNoAbortedCustomEnum> getEntries() {
    return $ENTRIES;
  }

}
