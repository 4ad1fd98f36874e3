/*
 * Binds one constant to a fixed id string returned by getString and exposes the constants through
 * a list built at class load.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of AccountSelectorManualLogoutSuccess event.
 */
public enum AccountSelectorManualLogoutSuccessEnum {
  /**
   * name() returns this identifier; the id string is reached only through getString.
   */
  ID_17FF3CBC_4099("17ff3cbc-4099");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  AccountSelectorManualLogoutSuccessEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<AccountSelectorManualLogoutSuccessEnum> getEntries() {
    return $ENTRIES;
  }

}
