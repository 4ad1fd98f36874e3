/*
 * Pairs its sole constant with a fixed identifier string, returned as-is by getString, and exposes
 * the constants as a list.
 */
package com.uber.platform.analytics.libraries.feature.contact_manager.contactmanager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactManagerSelectContactsTapEnum {
  /** ID ebef0753-a0fe */
  ID_EBEF0753_A0FE("ebef0753-a0fe"),
  ;

  private final String string;

  /**
   * Stores the literal given in the constant declaration; nothing else can construct values of
   * this enum.
   */
  private ContactManagerSelectContactsTapEnum(String str) {
    this.string = str;
  }

  public String getString() {
    return this.string;
  }
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
  public static EnumEntries<ContactManagerSelectContactsTapEnum> getEntries() {
    return $ENTRIES;
  }
}
