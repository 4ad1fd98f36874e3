/*
 * Binds a single constant to an id string, returned by getString, and exposes all constants as a
 * list via getEntries.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of CrossAppContinueTap event.
 */
public enum CrossAppContinueTapEnum {
  ID_6E6DAA6B_E5AD("6e6daa6b-e5ad");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  CrossAppContinueTapEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  /**
   * Hands back the one list built at class initialization; values() instead copies an array per
   * call.
   */
  public static EnumEntries<CrossAppContinueTapEnum> getEntries() {
    return $ENTRIES;
  }

}
