/*
 * Associates its one constant with a fixed identifier string, readable via getString, and caches
 * the constant list.
 */
package com.uber.platform.analytics.libraries.feature.contact_manager.contactmanager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactManagerOpenSystemSettingsTapEnum {
  /** ID 7451b1c1-b314 */
  ID_7451B1C1_B314("7451b1c1-b314"),
  ;

  private final String string;

  /**
   * Called once per constant during class initialization, receiving the literal written beside
   * that constant.
   */
  private ContactManagerOpenSystemSettingsTapEnum(String str) {
    this.string = str;
  }

  public String getString() {
    return this.string;
  }
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
  public static EnumEntries<ContactManagerOpenSystemSettingsTapEnum> getEntries() {
    return $ENTRIES;
  }
}
