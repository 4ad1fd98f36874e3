/*
 * Four exception surfaces with UNKNOWN at ordinal 0, listed through a single EnumEntries instance
 * created when the class initializes.
 */
package com.uber.platform.analytics.libraries.foundations.reporter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExceptionSurface {
  UNKNOWN,
  NETWORK,
  DISK,
  SLOW_INIT,
;

  private static final EnumEntries<ExceptionSurface> $ENTRIES = EnumEntriesKt.enumEntries(ExceptionSurface.values()) ;

  public static EnumEntries<ExceptionSurface> getEntries() {
    return $ENTRIES;
  }
}
