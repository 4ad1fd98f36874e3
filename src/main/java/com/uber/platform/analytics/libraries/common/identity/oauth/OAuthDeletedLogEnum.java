package com.uber.platform.analytics.libraries.common.identity.oauth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of OAuthDeletedLog event.
 */
public enum OAuthDeletedLogEnum {
  ID_A1AED918_ACA5("a1aed918-aca5");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  OAuthDeletedLogEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<OAuthDeletedLogEnum> getEntries() {
    return $ENTRIES;
  }

}
