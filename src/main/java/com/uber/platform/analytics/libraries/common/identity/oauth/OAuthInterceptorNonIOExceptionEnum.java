/*
 * Holds the single OAuthInterceptorNonIOException event id. getString exposes the stored id
 * string, and getEntries returns the one-element $ENTRIES list.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of OAuthInterceptorNonIOException event.
 */
public enum OAuthInterceptorNonIOExceptionEnum {
  ID_868E9CE0_1701("868e9ce0-1701");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  OAuthInterceptorNonIOExceptionEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  /**
   * Returns the same list object on every call rather than building a new one.
   */
  public static EnumEntries<OAuthInterceptorNonIOExceptionEnum> getEntries() {
    return $ENTRIES;
  }

}
