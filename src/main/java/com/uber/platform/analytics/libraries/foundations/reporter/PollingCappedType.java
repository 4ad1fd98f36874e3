/*
 * Four capped categories with UNKNOWN at ordinal 0, and getEntries returns them in declaration
 * order from a list built once.
 */
package com.uber.platform.analytics.libraries.foundations.reporter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PollingCappedType {
  UNKNOWN,
  OVER_SEAT,
  OVER_WEIGHT,
  OVER_TARGET,
;

  private static final EnumEntries<PollingCappedType> $ENTRIES = EnumEntriesKt.enumEntries(PollingCappedType.values()) ;

  public static EnumEntries<PollingCappedType> getEntries() {
    return $ENTRIES;
  }
}
