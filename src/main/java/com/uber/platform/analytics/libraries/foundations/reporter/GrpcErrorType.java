/*
 * Four error categories with UNKNOWN first, cached once so getEntries returns the same list on
 * every call.
 */
package com.uber.platform.analytics.libraries.foundations.reporter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GrpcErrorType {
  UNKNOWN,
  SERVER,
  NETWORK,
  CLIENT,
;

  private static final EnumEntries<GrpcErrorType> $ENTRIES = EnumEntriesKt.enumEntries(GrpcErrorType.values()) ;

  public static EnumEntries<GrpcErrorType> getEntries() {
    return $ENTRIES;
  }
}
