package com.uber.platform.analytics.libraries.common.identity.oauth.id_token;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of SyncIdToken event.
 */
public enum SyncIdTokenEnum {
  ID_1475CA53_3ACF("1475ca53-3acf");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  SyncIdTokenEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<SyncIdTokenEnum> getEntries() {
    return $ENTRIES;
  }

}
