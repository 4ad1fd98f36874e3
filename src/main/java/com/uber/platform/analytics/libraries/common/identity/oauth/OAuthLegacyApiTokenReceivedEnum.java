/*
 * Provides the one id string of the legacy API token event and a list of its constants built at
 * class load.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of OAuthLegacyApiTokenReceived event.
 */
public enum OAuthLegacyApiTokenReceivedEnum {
  ID_6F16C69B_6D4E("6f16c69b-6d4e");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  OAuthLegacyApiTokenReceivedEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  /**
   * Returns that same cached list on every call instead of the fresh array values() creates.
   */
  public static EnumEntries<OAuthLegacyApiTokenReceivedEnum> getEntries() {
    return $ENTRIES;
  }

}
