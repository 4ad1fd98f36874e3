/*
 * Eleven constants, each holding a fixed string that getString returns, and getEntries returns all
 * eleven as one immutable list in declaration order, built once when the class initializes.
 */
package com.uber.platform.analytics.libraries.foundations.reporter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReporterMessageMonitorEnum {
  /**
   * Declaration order sets the ordinals, so ID_6219D317_5323 is ordinal 0 and ID_DA75109C_1418 is
   * ordinal 10, and inserting a constant shifts every later ordinal.
   */
  ID_6219D317_5323 ( "6219d317-5323" ),
  ID_A9DDC7C2_26FF ( "a9ddc7c2-26ff" ),
  ID_D3586521_749E ( "d3586521-749e" ),
  ID_D3D66025_5E85 ( "d3d66025-5e85" ),
  ID_C5843EB3_CD33 ( "c5843eb3-cd33" ),
  ID_3CBDDB5F_6323 ( "3cbddb5f-6323" ),
  ID_54F9EA05_A070 ( "54f9ea05-a070" ),
  ID_9E5BB35B_B243 ( "9e5bb35b-b243" ),
  ID_1A8E08B1_2E0F ( "1a8e08b1-2e0f" ),
  ID_5BBC9489_5BFC ( "5bbc9489-5bfc" ),
  ID_DA75109C_1418 ( "da75109c-1418" ),
;

  private static final EnumEntries<ReporterMessageMonitorEnum> $ENTRIES = EnumEntriesKt.enumEntries(ReporterMessageMonitorEnum.values()) ;
  private final String string;

  ReporterMessageMonitorEnum(String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<ReporterMessageMonitorEnum> getEntries() {
    return $ENTRIES;
  }
}
