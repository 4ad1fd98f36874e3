/*
 * Holds the single OAuthForceLogoutRefreshTokenTooManyRetries event id. getString returns its id
 * string, and getEntries returns $ENTRIES, a one-element Kotlin EnumEntries list.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of OAuthForceLogoutRefreshTokenTooManyRetries event.
 */
public enum OAuthForceLogoutRefreshTokenTooManyRetriesEnum {
  ID_4761380D_845E("4761380d-845e");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  /**
   * Final and assigned once in the constructor, so each constant's id string stays fixed for
   * getString.
   */
  private final String string;

  OAuthForceLogoutRefreshTokenTooManyRetriesEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<OAuthForceLogoutRefreshTokenTooManyRetriesEnum> getEntries() {
    return $ENTRIES;
  }

}
