/*
 * One id constant whose string comes back from getString. getEntries returns the same list of
 * constants on every call.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of SSOGetAccountsInit event.
 */
public enum SSOGetAccountsInitEnum {
  ID_64FC7A6F_EC95("64fc7a6f-ec95");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  SSOGetAccountsInitEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  /**
   * Enum constants are initialised before later static fields, so the list already holds the
   * single constant when it is built.
   */
  public static EnumEntries<SSOGetAccountsInitEnum> getEntries() {
    return $ENTRIES;
  }

}
