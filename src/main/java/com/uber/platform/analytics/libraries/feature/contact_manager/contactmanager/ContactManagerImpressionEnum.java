/*
 * Pairs its sole constant with a fixed identifier string and offers the constants as a list.
 */
package com.uber.platform.analytics.libraries.feature.contact_manager.contactmanager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactManagerImpressionEnum {
  /** ID c3662c66-acaa */
  ID_C3662C66_ACAA("c3662c66-acaa"),
  ;

  private final String string;

  private ContactManagerImpressionEnum(String str) {
    this.string = str;
  }

  public String getString() {
    return this.string;
  }
  /**
   * Created once from values() when the class loads, and getEntries returns this same instance
   * each time.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
  public static EnumEntries<ContactManagerImpressionEnum> getEntries() {
    return $ENTRIES;
  }
}
