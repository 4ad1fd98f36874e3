/*
 * Pairs its one constant with an id string returned by getString and offers the constants as an
 * EnumEntries list.
 */
package com.uber.platform.analytics.libraries.feature.doc_scan.valvono;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of PreviewNextButtonTap event.
 */
public enum PreviewNextButtonTapEnum {
  ID_664076C0_4D51("664076c0-4d51");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  /**
   * Implicitly private, as for every enum constructor, so only the constant above creates
   * instances.
   */
  PreviewNextButtonTapEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<PreviewNextButtonTapEnum> getEntries() {
    return $ENTRIES;
  }

}
