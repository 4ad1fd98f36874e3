/*
 * A one-value enum whose constant carries a fixed identifier string, returned by getString, plus a
 * shared list of its constants.
 */
package com.uber.platform.analytics.libraries.feature.contact_manager.contactmanager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactManagerInvalidPhoneNumberFlowStartEnum {
  /** ID d1def16f-146a */
  ID_D1DEF16F_146A("d1def16f-146a"),
  ;

  private final String string;

  /**
   * Private, as every enum constructor is, and its only caller is the constant declaration, which
   * supplies the literal.
   */
  private ContactManagerInvalidPhoneNumberFlowStartEnum(String str) {
    this.string = str;
  }

  public String getString() {
    return this.string;
  }
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
  public static EnumEntries<ContactManagerInvalidPhoneNumberFlowStartEnum> getEntries() {
    return $ENTRIES;
  }
}
