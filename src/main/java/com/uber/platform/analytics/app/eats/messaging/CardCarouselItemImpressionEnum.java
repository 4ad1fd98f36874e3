/*
 * A one-constant enum that carries the identifier string reported with the
 * CardCarouselItemImpression event. getEntries returns the constants as a list built once, when
 * the class loads.
 */
package com.uber.platform.analytics.app.eats.messaging;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of CardCarouselItemImpression event.
 */
public enum CardCarouselItemImpressionEnum {
  ID_4A4D5F73_B9E0("4a4d5f73-b9e0");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  /**
   * Set once by the constructor, and getString returns it unchanged.
   */
  private final String string;

  CardCarouselItemImpressionEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<CardCarouselItemImpressionEnum> getEntries() {
    return $ENTRIES;
  }

}
