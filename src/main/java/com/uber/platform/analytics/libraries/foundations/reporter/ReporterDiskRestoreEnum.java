/*
 * Single constant carrying a fixed string, so getEntries yields a one-element immutable list.
 */
package com.uber.platform.analytics.libraries.foundations.reporter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReporterDiskRestoreEnum {
  ID_F7F051EE_08E6 ( "f7f051ee-08e6" ),
;

  private static final EnumEntries<ReporterDiskRestoreEnum> $ENTRIES = EnumEntriesKt.enumEntries(ReporterDiskRestoreEnum.values()) ;
  private final String string;

  ReporterDiskRestoreEnum(String string) {
    this.string = string;
  }

  /**
   * Returns the declared string, which differs from the constant name ID_F7F051EE_08E6.
   */
  public String getString() {
    return string;
  }

  public static EnumEntries<ReporterDiskRestoreEnum> getEntries() {
    return $ENTRIES;
  }
}
