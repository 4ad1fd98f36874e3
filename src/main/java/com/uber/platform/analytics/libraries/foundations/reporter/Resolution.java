/*
 * Five resolution outcomes with UNKNOWN at ordinal 0, and getEntries returns the same cached list
 * on each call, in this order.
 */
package com.uber.platform.analytics.libraries.foundations.reporter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Resolution {
  UNKNOWN,
  DROPPED,
  CORRUPTED,
  EXHAUSTED,
  OBSOLETED,
;

  private static final EnumEntries<Resolution> $ENTRIES = EnumEntriesKt.enumEntries(Resolution.values()) ;

  public static EnumEntries<Resolution> getEntries() {
    return $ENTRIES;
  }
}
