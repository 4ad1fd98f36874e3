/*
 * Maps its single constant to a fixed id string, read back through getString, while getEntries
 * returns the entries list built once when the class is initialized.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of OAuthTokenRefreshTimeoutImpression event.
 */
public enum OAuthTokenRefreshTimeoutImpressionEnum {
  ID_A9CC04AB_A7AE("a9cc04ab-a7ae");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  /**
   * Set only by the constructor and final, so each constant keeps the same string.
   */
  private final String string;

  OAuthTokenRefreshTimeoutImpressionEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<OAuthTokenRefreshTimeoutImpressionEnum> getEntries() {
    return $ENTRIES;
  }

}
