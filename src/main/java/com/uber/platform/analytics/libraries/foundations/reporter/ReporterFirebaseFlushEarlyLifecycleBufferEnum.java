/*
 * Single constant wrapping a fixed string, where the constant name is that string upper-cased,
 * with the hyphen replaced by an underscore and an ID_ prefix added.
 */
package com.uber.platform.analytics.libraries.foundations.reporter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReporterFirebaseFlushEarlyLifecycleBufferEnum {
  ID_867FDEDC_7FD6 ( "867fdedc-7fd6" ),
;

  private static final EnumEntries<ReporterFirebaseFlushEarlyLifecycleBufferEnum> $ENTRIES = EnumEntriesKt.enumEntries(ReporterFirebaseFlushEarlyLifecycleBufferEnum.values()) ;
  private final String string;

  ReporterFirebaseFlushEarlyLifecycleBufferEnum(String string) {
    this.string = string;
  }

  /**
   * Returns the lowercase form 867fdedc-7fd6, not name(), which would give ID_867FDEDC_7FD6.
   */
  public String getString() {
    return string;
  }

  public static EnumEntries<ReporterFirebaseFlushEarlyLifecycleBufferEnum> getEntries() {
    return $ENTRIES;
  }
}
