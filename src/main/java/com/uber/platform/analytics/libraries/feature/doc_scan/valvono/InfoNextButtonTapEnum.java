package com.uber.platform.analytics.libraries.feature.doc_scan.valvono;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of InfoNextButtonTap event.
 */
public enum InfoNextButtonTapEnum {
  ID_10BE4634_3629("10be4634-3629");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  InfoNextButtonTapEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<InfoNextButtonTapEnum> getEntries() {
    return $ENTRIES;
  }

}
