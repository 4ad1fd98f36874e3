/*
 * Ties its single constant to a fixed identifier string read through getString, and getEntries
 * returns the constants in declaration order.
 */
package com.uber.platform.analytics.libraries.feature.contact_manager.contactmanager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactManagerInvalidPhoneNumerFlowSuccessEnum {
  /** ID 2c51650c-5543 */
  ID_2C51650C_5543("2c51650c-5543"),
  ;

  private final String string;

  private ContactManagerInvalidPhoneNumerFlowSuccessEnum(String str) {
    this.string = str;
  }

  public String getString() {
    return this.string;
  }
  /**
   * Built from values(), so any constant added to the enum shows up here in declaration order
   * without further changes.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
  public static EnumEntries<ContactManagerInvalidPhoneNumerFlowSuccessEnum> getEntries() {
    return $ENTRIES;
  }
}
