/*
 * Gives its single constant a fixed identifier string and offers all constants as one list built
 * at class load.
 */
package com.uber.platform.analytics.libraries.feature.contact_manager.contactmanager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactManagerMigrationSuccessEnum {
  /** ID 2add1e5d-6943 */
  ID_2ADD1E5D_6943("2add1e5d-6943"),
  ;

  private final String string;

  private ContactManagerMigrationSuccessEnum(String str) {
    this.string = str;
  }

  public String getString() {
    return this.string;
  }
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
  /**
   * Returns the cached list rather than a fresh array, unlike values(), which copies on each call.
   */
  public static EnumEntries<ContactManagerMigrationSuccessEnum> getEntries() {
    return $ENTRIES;
  }
}
