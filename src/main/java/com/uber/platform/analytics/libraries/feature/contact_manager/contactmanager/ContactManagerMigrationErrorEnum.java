/*
 * Maps its only constant to a fixed identifier string and keeps a list of constants for iteration.
 */
package com.uber.platform.analytics.libraries.feature.contact_manager.contactmanager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactManagerMigrationErrorEnum {
  /** ID d5b72668-3e04 */
  ID_D5B72668_3E04("d5b72668-3e04"),
  ;

  private final String string;

  private ContactManagerMigrationErrorEnum(String str) {
    this.string = str;
  }

  /**
   * Since there is one constant, every call yields the same string literal from the declaration.
   */
  public String getString() {
    return this.string;
  }
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
  public static EnumEntries<ContactManagerMigrationErrorEnum> getEntries() {
    return $ENTRIES;
  }
}
