package com.uber.platform.analytics.libraries.foundations.reporter;

import bnd.a_2;
import bnd.b_2;

public enum ExceptionSurface {
  UNKNOWN,
  NETWORK,
  DISK,
  SLOW_INIT,
;

  /**
   * Built once at class load from values(), in declaration order; getEntries() returns this same
   * instance every call.
   */
  private static final a_2<ExceptionSurface> $ENTRIES = b_2.a(ExceptionSurface.values()) ;

  public static a_2<ExceptionSurface> getEntries() {
    return $ENTRIES;
  }
}
