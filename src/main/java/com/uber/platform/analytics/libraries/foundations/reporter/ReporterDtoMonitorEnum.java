/*
 * Three constants, each tied to a fixed string exposed by getString, with entries cached once at
 * class load in declaration order.
 */
package com.uber.platform.analytics.libraries.foundations.reporter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReporterDtoMonitorEnum {
  ID_20D4E083_2F26 ( "20d4e083-2f26" ),
  ID_4A3846D1_C6B2 ( "4a3846d1-c6b2" ),
  ID_756C6A0A_8315 ( "756c6a0a-8315" ),
;

  private static final EnumEntries<ReporterDtoMonitorEnum> $ENTRIES = EnumEntriesKt.enumEntries(ReporterDtoMonitorEnum.values()) ;
  private final String string;

  /**
   * Runs once per constant during class initialization, before $ENTRIES is built from values().
   */
  ReporterDtoMonitorEnum(String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<ReporterDtoMonitorEnum> getEntries() {
    return $ENTRIES;
  }
}
