/*
 * Single-constant enum that pairs its constant with a fixed string, which getString returns.
 */
package com.uber.platform.analytics.libraries.foundations.reporter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FlipFloppedAnalyticsEnum {
  /**
   * The constant name is the string upper-cased, with hyphens turned to underscores and an ID_
   * prefix, so f7b8e3b7-71cb becomes ID_F7B8E3B7_71CB.
   */
  ID_F7B8E3B7_71CB ( "f7b8e3b7-71cb" ),
;

  private static final EnumEntries<FlipFloppedAnalyticsEnum> $ENTRIES = EnumEntriesKt.enumEntries(FlipFloppedAnalyticsEnum.values()) ;
  private final String string;

  FlipFloppedAnalyticsEnum(String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<FlipFloppedAnalyticsEnum> getEntries() {
    return $ENTRIES;
  }
}
