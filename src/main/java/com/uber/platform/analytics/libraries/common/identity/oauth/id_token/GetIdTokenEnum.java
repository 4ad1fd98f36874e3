package com.uber.platform.analytics.libraries.common.identity.oauth.id_token;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of GetIdToken event.
 */
public enum GetIdTokenEnum {
  ID_F4484D28_9778("f4484d28-9778");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  GetIdTokenEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<GetIdTokenEnum> getEntries() {
    return $ENTRIES;
  }

}
