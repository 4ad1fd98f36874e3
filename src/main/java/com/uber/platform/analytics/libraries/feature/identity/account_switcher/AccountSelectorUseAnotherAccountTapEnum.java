/*
 * Pairs its single constant with a fixed id string returned by getString, and keeps a list of the
 * constants, built once, for getEntries.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of AccountSelectorUseAnotherAccountTap event.
 */
public enum AccountSelectorUseAnotherAccountTapEnum {
  /**
   * name() returns the identifier, not the id string, which only getString exposes.
   */
  ID_BD5988C2_72E8("bd5988c2-72e8");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  AccountSelectorUseAnotherAccountTapEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<AccountSelectorUseAnotherAccountTapEnum> getEntries() {
    return $ENTRIES;
  }

}
