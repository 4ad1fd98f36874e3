package com.uber.platform.analytics.app.helix.analytics.bb8.bb8;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The bb8 event ids the reporter treats as tier zero. No file of the app names one of them, so
 * none is listed here.
 */
public enum Bb8ImpressionEventEnum {
;

  private static final EnumEntries<Bb8ImpressionEventEnum> $ENTRIES = EnumEntriesKt.enumEntries(Bb8ImpressionEventEnum.values()) ;
  private final String string;

  Bb8ImpressionEventEnum(String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<Bb8ImpressionEventEnum> getEntries() {
    return $ENTRIES;
  }
}
