/*
 * Wraps one constant around a fixed identifier string, which getString returns unchanged, and
 * getEntries lists the constants.
 */
package com.uber.platform.analytics.libraries.feature.contact_manager.contactmanager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactManagerFetchContactsStartEnum {
  /** ID 8e89631b-9a79 */
  ID_8E89631B_9A79("8e89631b-9a79"),
  ;

  private final String string;

  private ContactManagerFetchContactsStartEnum(String str) {
    this.string = str;
  }

  public String getString() {
    return this.string;
  }
  /**
   * Filled once during class initialization, after the constants exist, so every getEntries call
   * returns this same list.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
  public static EnumEntries<ContactManagerFetchContactsStartEnum> getEntries() {
    return $ENTRIES;
  }
}
