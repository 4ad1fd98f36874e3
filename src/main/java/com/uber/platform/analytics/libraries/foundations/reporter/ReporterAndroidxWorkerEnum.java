/*
 * Six constants, each bound to a fixed string through the constructor, with getString exposing
 * that string and getEntries listing all six in declaration order.
 */
package com.uber.platform.analytics.libraries.foundations.reporter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReporterAndroidxWorkerEnum {
  ID_3D0834E8_3079 ( "3d0834e8-3079" ),
  ID_20F78B34_986E ( "20f78b34-986e" ),
  ID_419055CE_3990 ( "419055ce-3990" ),
  ID_56CFDA44_AF62 ( "56cfda44-af62" ),
  ID_24277C5A_3362 ( "24277c5a-3362" ),
  ID_D801D800_999F ( "d801d800-999f" ),
;

  private static final EnumEntries<ReporterAndroidxWorkerEnum> $ENTRIES = EnumEntriesKt.enumEntries(ReporterAndroidxWorkerEnum.values()) ;
  /**
   * The field is final, so each constant keeps the string it was declared with, and finding a
   * constant by its string means scanning getEntries.
   */
  private final String string;

  ReporterAndroidxWorkerEnum(String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<ReporterAndroidxWorkerEnum> getEntries() {
    return $ENTRIES;
  }
}
