/*
 * Carries one constant tied to a fixed identifier string, with getString to read it and getEntries
 * for the constant list.
 */
package com.uber.platform.analytics.libraries.feature.contact_manager.contactmanager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactManagerPermissionRequestPreviouslyDeniedEnum {
  /** ID a14d1cb8-a4f6 */
  ID_A14D1CB8_A4F6("a14d1cb8-a4f6"),
  ;

  /**
   * One string per constant, immutable after construction; with a single constant this is always
   * the same literal.
   */
  private final String string;

  private ContactManagerPermissionRequestPreviouslyDeniedEnum(String str) {
    this.string = str;
  }

  public String getString() {
    return this.string;
  }
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
  public static EnumEntries<ContactManagerPermissionRequestPreviouslyDeniedEnum> getEntries() {
    return $ENTRIES;
  }
}
