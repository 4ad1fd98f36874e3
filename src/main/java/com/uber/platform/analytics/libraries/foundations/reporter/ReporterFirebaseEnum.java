/*
 * Two constants, each holding a fixed string that getString returns.
 */
package com.uber.platform.analytics.libraries.foundations.reporter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReporterFirebaseEnum {
  ID_91F28AA8_5865 ( "91f28aa8-5865" ),
  ID_1AED3091_DD12 ( "1aed3091-dd12" ),
;

  /**
   * Declared after the constants, so values() already holds both fully built instances when this
   * list is created.
   */
  private static final EnumEntries<ReporterFirebaseEnum> $ENTRIES = EnumEntriesKt.enumEntries(ReporterFirebaseEnum.values()) ;
  private final String string;

  ReporterFirebaseEnum(String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<ReporterFirebaseEnum> getEntries() {
    return $ENTRIES;
  }
}
