package com.uber.platform.analytics.libraries.foundations.reporter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BreakdownType {
  /**
   * UNKNOWN comes first, so it holds ordinal 0 and leads getEntries().
   */
  UNKNOWN,
  CAPPED_PAYLOAD,
  CAPPED_RETRY,
  CAPPED_MESSAGE,
;

  private static final a_2<BreakdownType> $ENTRIES = EnumEntriesKt.enumEntries(BreakdownType.values()) ;

  public static a_2<BreakdownType> getEntries() {
    return $ENTRIES;
  }
}
