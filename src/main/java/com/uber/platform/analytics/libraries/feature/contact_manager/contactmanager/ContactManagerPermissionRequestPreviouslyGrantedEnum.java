/*
 * Wraps a single constant in a fixed identifier string and keeps the constants in a list built
 * once at class load.
 */
package com.uber.platform.analytics.libraries.feature.contact_manager.contactmanager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactManagerPermissionRequestPreviouslyGrantedEnum {
  /** ID 2eabec4a-f70c */
  ID_2EABEC4A_F70C("2eabec4a-f70c"),
  ;

  private final String string;

  private ContactManagerPermissionRequestPreviouslyGrantedEnum(String str) {
    this.string = str;
  }

  public String getString() {
    return this.string;
  }
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
  /**
   * Returns the shared list, so callers iterating it see exactly one element, this enum's only
   * constant.
   */
  public static EnumEntries<ContactManagerPermissionRequestPreviouslyGrantedEnum> getEntries() {
    return $ENTRIES;
  }
}
