package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of SSOLoginSuccess event.
 */
public enum SSOLoginSuccessEnum {
  ID_18B7CA82_18F4("18b7ca82-18f4");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  SSOLoginSuccessEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<SSOLoginSuccessEnum> getEntries() {
    return $ENTRIES;
  }

}
