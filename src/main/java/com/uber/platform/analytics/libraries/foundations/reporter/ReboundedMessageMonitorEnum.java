package com.uber.platform.analytics.libraries.foundations.reporter;

import bnd.a_2;
import bnd.b_2;

/**
 * Single-constant enum: values() has length one and values()[0] is ID_AC7F3BCD_245C.
 */
public enum ReboundedMessageMonitorEnum {
  ID_AC7F3BCD_245C ( "ac7f3bcd-245c" ),
;

  private static final a_2<ReboundedMessageMonitorEnum> $ENTRIES = b_2.a(ReboundedMessageMonitorEnum.values()) ;
  private final String string;

  ReboundedMessageMonitorEnum(String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static a_2<ReboundedMessageMonitorEnum> getEntries() {
    return $ENTRIES;
  }
}
