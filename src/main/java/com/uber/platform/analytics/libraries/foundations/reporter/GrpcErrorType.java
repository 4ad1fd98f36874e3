package com.uber.platform.analytics.libraries.foundations.reporter;

import bnd.a_2;
import bnd.b_2;

public enum GrpcErrorType {
  /**
   * Declaration order fixes ordinals: UNKNOWN 0, SERVER 1, NETWORK 2, CLIENT 3.
   */
  UNKNOWN,
  SERVER,
  NETWORK,
  CLIENT,
;

  private static final a_2<GrpcErrorType> $ENTRIES = b_2.a(GrpcErrorType.values()) ;

  public static a_2<GrpcErrorType> getEntries() {
    return $ENTRIES;
  }
}
