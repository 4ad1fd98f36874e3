package com.uber.platform.analytics.libraries.feature.doc_scan.valvono;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of InfoImpression event.
 */
public enum InfoImpressionEnum {
  ID_39E8975A_1850("39e8975a-1850");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  InfoImpressionEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<InfoImpressionEnum> getEntries() {
    return $ENTRIES;
  }

}
