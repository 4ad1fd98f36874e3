/*
 * Single-constant enum that stores a fixed identifier string set at construction and shares a list
 * of its constants.
 */
package com.uber.platform.analytics.libraries.feature.contact_manager.contactmanager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactManagerPermissionRequestGrantEnum {
  /** ID 8d98614e-0b2c */
  ID_8D98614E_0B2C("8d98614e-0b2c"),
  ;

  private final String string;

  private ContactManagerPermissionRequestGrantEnum(String str) {
    this.string = str;
  }

  /**
   * Never null here, since the only constant passes a string literal.
   */
  public String getString() {
    return this.string;
  }
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
  public static EnumEntries<ContactManagerPermissionRequestGrantEnum> getEntries() {
    return $ENTRIES;
  }
}
