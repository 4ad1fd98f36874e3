/*
 * Holds one constant carrying a fixed id string, readable through getString, plus a cached
 * EnumEntries view of all constants.
 */
package com.uber.platform.analytics.libraries.feature.doc_scan.valvono;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of PreviewBackButtonTap event.
 */
public enum PreviewBackButtonTapEnum {
  /**
   * name() yields the identifier, not the id string; getString returns the latter.
   */
  ID_B1C1688D_C726("b1c1688d-c726");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  PreviewBackButtonTapEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<PreviewBackButtonTapEnum> getEntries() {
    return $ENTRIES;
  }

}
