/*
 * Single id constant for the get-accounts success event. getString exposes its string, and
 * getEntries shares one constant list with every caller.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of SSOGetAccountsSuccess event.
 */
public enum SSOGetAccountsSuccessEnum {
  ID_CF32890C_90BE("cf32890c-90be");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  SSOGetAccountsSuccessEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  /**
   * The list is built after the constant exists, so it always contains exactly that one entry.
   */
  public static EnumEntries<SSOGetAccountsSuccessEnum> getEntries() {
    return $ENTRIES;
  }

}
