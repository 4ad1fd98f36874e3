/*
 * Single constant holding one fixed string, which getString returns unchanged.
 */
package com.uber.platform.analytics.libraries.foundations.reporter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReboundedMessageMonitorEnum {
  ID_AC7F3BCD_245C ( "ac7f3bcd-245c" ),
;

  private static final EnumEntries<ReboundedMessageMonitorEnum> $ENTRIES = EnumEntriesKt.enumEntries(ReboundedMessageMonitorEnum.values()) ;
  private final String string;

  /**
   * Enum constructors are implicitly private, so only the constant list above can supply these
   * strings.
   */
  ReboundedMessageMonitorEnum(String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<ReboundedMessageMonitorEnum> getEntries() {
    return $ENTRIES;
  }
}
