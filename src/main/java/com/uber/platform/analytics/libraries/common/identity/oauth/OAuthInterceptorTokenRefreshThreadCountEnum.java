/*
 * Provides a single event id string through getString and a list of all constants, built once when
 * the class loads, through getEntries.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of OAuthInterceptorTokenRefreshThreadCount event.
 */
public enum OAuthInterceptorTokenRefreshThreadCountEnum {
  ID_1B7A38B4_993A("1b7a38b4-993a");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  OAuthInterceptorTokenRefreshThreadCountEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  /**
   * Hands out the cached list, so callers avoid the array copy that each values() call makes.
   */
  public static EnumEntries<OAuthInterceptorTokenRefreshThreadCountEnum> getEntries() {
    return $ENTRIES;
  }

}
