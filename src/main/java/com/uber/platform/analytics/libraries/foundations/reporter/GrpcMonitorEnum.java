/*
 * Four constants, each carrying a fixed string that getString returns, with each name derived from
 * its string, as ID_F2DB1741_1A89 comes from f2db1741-1a89.
 */
package com.uber.platform.analytics.libraries.foundations.reporter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GrpcMonitorEnum {
  ID_F2DB1741_1A89 ( "f2db1741-1a89" ),
  ID_27C82B11_F708 ( "27c82b11-f708" ),
  ID_B92CFE38_B7DE ( "b92cfe38-b7de" ),
  ID_CDFF22F7_4B5E ( "cdff22f7-4b5e" ),
;

  private static final EnumEntries<GrpcMonitorEnum> $ENTRIES = EnumEntriesKt.enumEntries(GrpcMonitorEnum.values()) ;
  /**
   * Set once per constant by the constructor and never reassigned.
   */
  private final String string;

  GrpcMonitorEnum(String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<GrpcMonitorEnum> getEntries() {
    return $ENTRIES;
  }
}
