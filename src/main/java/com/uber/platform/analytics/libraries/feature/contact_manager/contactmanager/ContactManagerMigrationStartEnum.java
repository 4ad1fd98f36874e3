/*
 * Single-constant enum that stores a fixed identifier string, exposed by getString, with a cached
 * constant list from getEntries.
 */
package com.uber.platform.analytics.libraries.feature.contact_manager.contactmanager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactManagerMigrationStartEnum {
  /** ID cb7e442f-2d0f */
  ID_CB7E442F_2D0F("cb7e442f-2d0f"),
  ;

  /**
   * Final and assigned once in the constructor, so the value cannot change after class
   * initialization.
   */
  private final String string;

  private ContactManagerMigrationStartEnum(String str) {
    this.string = str;
  }

  public String getString() {
    return this.string;
  }
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
  public static EnumEntries<ContactManagerMigrationStartEnum> getEntries() {
    return $ENTRIES;
  }
}
