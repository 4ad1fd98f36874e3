package com.uber.platform.analytics.app.eats.messaging;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of CardCarouselItemTap event.
 */
public enum CardCarouselItemTapEnum {
  ID_B819B0D5_341E("b819b0d5-341e");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  CardCarouselItemTapEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<CardCarouselItemTapEnum> getEntries() {
    return $ENTRIES;
  }

}
