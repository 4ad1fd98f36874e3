package com.uber.platform.analytics.app.helix.analytics.bb8.bb8;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The bb8 event ids the reporter treats as tier zero. No file of the app names one of them, so
 * none is listed here.
 */
public enum Bb8CustomEventEnum {
;

  private static final EnumEntries<Bb8CustomEventEnum> $ENTRIES = EnumEntriesKt.enumEntries(Bb8CustomEventEnum.values()) ;
  private final String string;

  Bb8CustomEventEnum(String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<Bb8CustomEventEnum> getEntries() {
    return $ENTRIES;
  }
}
