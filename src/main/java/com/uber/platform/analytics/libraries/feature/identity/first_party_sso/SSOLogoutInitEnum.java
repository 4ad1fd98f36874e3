package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of SSOLogoutInit event.
 */
public enum SSOLogoutInitEnum {
  ID_FDAC17F7_388C("fdac17f7-388c");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  SSOLogoutInitEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<SSOLogoutInitEnum> getEntries() {
    return $ENTRIES;
  }

}
