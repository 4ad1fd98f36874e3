/*
 * Holds the single OAuthInterceptorTokenRefreshBlockingThreadCount event id. getString returns the
 * string given to the constructor, and getEntries returns $ENTRIES, a Kotlin EnumEntries list with
 * one element.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of OAuthInterceptorTokenRefreshBlockingThreadCount event.
 */
public enum OAuthInterceptorTokenRefreshBlockingThreadCountEnum {
  ID_263D2C04_4A6A("263d2c04-4a6a");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  /**
   * Final and set only in the constructor, so getString always returns the same id string for a
   * given constant.
   */
  private final String string;

  OAuthInterceptorTokenRefreshBlockingThreadCountEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<OAuthInterceptorTokenRefreshBlockingThreadCountEnum> getEntries() {
    return $ENTRIES;
  }

}
