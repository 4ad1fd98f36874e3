/*
 * Four breakdown categories with UNKNOWN first at ordinal 0, and getEntries exposes them as an
 * immutable list in this order.
 */
package com.uber.platform.analytics.libraries.foundations.reporter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BreakdownType {
  UNKNOWN,
  CAPPED_PAYLOAD,
  CAPPED_RETRY,
  CAPPED_MESSAGE,
;

  private static final EnumEntries<BreakdownType> $ENTRIES = EnumEntriesKt.enumEntries(BreakdownType.values()) ;

  public static EnumEntries<BreakdownType> getEntries() {
    return $ENTRIES;
  }
}
