/*
 * Holds a single constant whose identifier string is fixed at construction and read back through
 * getString.
 */
package com.uber.platform.analytics.libraries.feature.contact_manager.contactmanager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactManagerFetchContactsSuccessEnum {
  /** ID a40fc6ba-518b */
  ID_A40FC6BA_518B("a40fc6ba-518b"),
  ;

  /**
   * Set only in the constructor and final, so getString always returns the literal given to the
   * constant.
   */
  private final String string;

  private ContactManagerFetchContactsSuccessEnum(String str) {
    this.string = str;
  }

  public String getString() {
    return this.string;
  }
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
  public static EnumEntries<ContactManagerFetchContactsSuccessEnum> getEntries() {
    return $ENTRIES;
  }
}
