package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of SSOInit event.
 */
public enum SSOInitEnum {
  ID_88AB09B6_2C62("88ab09b6-2c62");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  SSOInitEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<SSOInitEnum> getEntries() {
    return $ENTRIES;
  }

}
