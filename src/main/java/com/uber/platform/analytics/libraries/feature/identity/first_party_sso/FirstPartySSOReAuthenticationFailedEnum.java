/*
 * Holds a single constant bound to an id string returned by getString, plus a list of constants
 * built once for getEntries.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of FirstPartySSOReAuthenticationFailed event.
 */
public enum FirstPartySSOReAuthenticationFailedEnum {
  /**
   * name() gives the identifier; the id string is reachable only through getString.
   */
  ID_CFAE1E33_C435("cfae1e33-c435");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  FirstPartySSOReAuthenticationFailedEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<FirstPartySSOReAuthenticationFailedEnum> getEntries() {
    return $ENTRIES;
  }

}
