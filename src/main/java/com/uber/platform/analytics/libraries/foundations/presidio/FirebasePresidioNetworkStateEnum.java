/*
 * A single constant carrying a fixed id string, read through getString, plus an entries list built
 * once from values() for iteration.
 */
package com.uber.platform.analytics.libraries.foundations.presidio;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of FirebasePresidioNetworkState event.
 */
public enum FirebasePresidioNetworkStateEnum {
  ID_4CF3EE7B_643E("4cf3ee7b-643e");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  /**
   * Final, so each constant's string is fixed by its constructor argument for the life of the
   * process.
   */
  private final String string;

  FirebasePresidioNetworkStateEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<FirebasePresidioNetworkStateEnum> getEntries() {
    return $ENTRIES;
  }

}
