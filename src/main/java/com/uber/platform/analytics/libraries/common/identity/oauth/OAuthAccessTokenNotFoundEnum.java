/*
 * Holds the single OAuthAccessTokenNotFound event id. The constructor stores the id string for
 * getString. getEntries returns $ENTRIES, a Kotlin EnumEntries list that therefore has exactly one
 * entry.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of OAuthAccessTokenNotFound event.
 */
public enum OAuthAccessTokenNotFoundEnum {
  ID_D6533EB2_A898("d6533eb2-a898");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  OAuthAccessTokenNotFoundEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<OAuthAccessTokenNotFoundEnum> getEntries() {
    return $ENTRIES;
  }

}
