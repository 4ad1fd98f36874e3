/*
 * Holds one constant carrying a fixed identifier string; getString returns it and getEntries
 * returns every constant as a list.
 */
package com.uber.platform.analytics.libraries.feature.contact_manager.contactmanager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactManagerPermissionRequestDenyEnum {
  /** ID ed2c7d6d-e6aa */
  ID_ED2C7D6D_E6AA("ed2c7d6d-e6aa"),
  ;

  private final String string;

  private ContactManagerPermissionRequestDenyEnum(String str) {
    this.string = str;
  }

  public String getString() {
    return this.string;
  }
  /**
   * Static initializers run in source order after the constants, so values() already holds the
   * constant here.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
  public static EnumEntries<ContactManagerPermissionRequestDenyEnum> getEntries() {
    return $ENTRIES;
  }
}
