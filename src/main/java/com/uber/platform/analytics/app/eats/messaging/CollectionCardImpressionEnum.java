/*
 * A one-constant enum that carries the identifier string reported with the
 * CollectionCardImpression event. getEntries returns the constants as a list built once, when the
 * class loads.
 */
package com.uber.platform.analytics.app.eats.messaging;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of CollectionCardImpression event.
 */
public enum CollectionCardImpressionEnum {
  ID_3634B1D6_7FE8("3634b1d6-7fe8");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  /**
   * Set once by the constructor, and getString returns it unchanged.
   */
  private final String string;

  CollectionCardImpressionEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<CollectionCardImpressionEnum> getEntries() {
    return $ENTRIES;
  }

}
