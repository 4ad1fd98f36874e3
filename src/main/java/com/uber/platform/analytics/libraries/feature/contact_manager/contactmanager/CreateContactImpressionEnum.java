/*
 * Holds one constant whose fixed identifier string is read through getString, while getEntries
 * gives the constant list.
 */
package com.uber.platform.analytics.libraries.feature.contact_manager.contactmanager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CreateContactImpressionEnum {
  /** ID e801dd26-c66b */
  ID_E801DD26_C66B("e801dd26-c66b"),
  ;

  private final String string;

  private CreateContactImpressionEnum(String str) {
    this.string = str;
  }

  /**
   * With a single constant, this always returns the literal from that declaration.
   */
  public String getString() {
    return this.string;
  }
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
  public static EnumEntries<CreateContactImpressionEnum> getEntries() {
    return $ENTRIES;
  }
}
