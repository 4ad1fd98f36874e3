package com.uber.platform.analytics.libraries.feature.doc_scan.valvono;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of PreviewImpression event.
 */
public enum PreviewImpressionEnum {
  ID_88950264_1985("88950264-1985");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  PreviewImpressionEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<PreviewImpressionEnum> getEntries() {
    return $ENTRIES;
  }

}
