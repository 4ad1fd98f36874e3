/*
 * Keeps a single constant and its id string; getString returns that string and getEntries the
 * constants as a read-only list.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of CrossAppParameterFetchTimeout event.
 */
public enum CrossAppParameterFetchTimeoutEnum {
  ID_F5D6F062_755A("f5d6f062-755a");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  /**
   * Final and assigned once in the constructor, so the id string stays fixed.
   */
  private final String string;

  CrossAppParameterFetchTimeoutEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<CrossAppParameterFetchTimeoutEnum> getEntries() {
    return $ENTRIES;
  }

}
