package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of SSOLogoutError event.
 */
public enum SSOLogoutErrorEnum {
  ID_67046410_511A("67046410-511a");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  SSOLogoutErrorEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<SSOLogoutErrorEnum> getEntries() {
    return $ENTRIES;
  }

}
