/*
 * Maps its only constant to an id string that getString returns, and exposes the constants as a
 * read-only list through getEntries.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of AccountSelectorClearLocalDataInit event.
 */
public enum AccountSelectorClearLocalDataInitEnum {
  ID_6C27105A_9CCB("6c27105a-9ccb");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  /**
   * Final field assigned once by the constructor, so the id stays fixed for the constant's
   * lifetime.
   */
  private final String string;

  AccountSelectorClearLocalDataInitEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<AccountSelectorClearLocalDataInitEnum> getEntries() {
    return $ENTRIES;
  }

}
