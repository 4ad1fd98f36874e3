package com.uber.platform.analytics.app.eats.messaging;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of CollectionCardTap event.
 */
public enum CollectionCardTapEnum {
  ID_0D03CB96_4694("0d03cb96-4694");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  CollectionCardTapEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<CollectionCardTapEnum> getEntries() {
    return $ENTRIES;
  }

}
