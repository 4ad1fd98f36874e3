/*
 * A single constant carrying a fixed id string, read through getString, plus an entries list built
 * once from values() for iteration.
 */
package com.uber.platform.analytics.libraries.foundations.presidio;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of FirebasePresidioAppState event.
 */
public enum FirebasePresidioAppStateEnum {
  ID_724C7E46_37DA("724c7e46-37da");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  /**
   * Final, so each constant's string is fixed by its constructor argument for the life of the
   * process.
   */
  private final String string;

  FirebasePresidioAppStateEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<FirebasePresidioAppStateEnum> getEntries() {
    return $ENTRIES;
  }

}
