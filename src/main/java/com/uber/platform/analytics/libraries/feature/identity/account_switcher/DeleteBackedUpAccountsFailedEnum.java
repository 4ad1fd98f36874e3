/*
 * Holds one constant and its id string; getString returns the string and getEntries returns the
 * constants as a cached list.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of DeleteBackedUpAccountsFailed event.
 */
public enum DeleteBackedUpAccountsFailedEnum {
  ID_23067595_EF6C("23067595-ef6c");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  /**
   * Implicitly private, so instances exist only for the constant declared above.
   */
  DeleteBackedUpAccountsFailedEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<DeleteBackedUpAccountsFailedEnum> getEntries() {
    return $ENTRIES;
  }

}
