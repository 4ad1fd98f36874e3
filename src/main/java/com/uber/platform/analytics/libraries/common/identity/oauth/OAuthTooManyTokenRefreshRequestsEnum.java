/*
 * Holds one constant whose fixed id string goes to the private constructor and is read back
 * through getString, with getEntries giving the entry list built once from values().
 */
package com.uber.platform.analytics.libraries.common.identity.oauth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of OAuthTooManyTokenRefreshRequests event.
 */
public enum OAuthTooManyTokenRefreshRequestsEnum {
  ID_E1BA00E9_CCA2("e1ba00e9-cca2");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  OAuthTooManyTokenRefreshRequestsEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<OAuthTooManyTokenRefreshRequestsEnum> getEntries() {
    return $ENTRIES;
  }

}
