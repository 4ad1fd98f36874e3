/*
 * A one-constant enum attaching a fixed identifier string to its value and offering the constants
 * as a cached list.
 */
package com.uber.platform.analytics.libraries.feature.contact_manager.contactmanager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactManagerValidationErrorEnum {
  /** ID e57e96b6-c110 */
  ID_E57E96B6_C110("e57e96b6-c110"),
  ;

  private final String string;

  private ContactManagerValidationErrorEnum(String str) {
    this.string = str;
  }

  public String getString() {
    return this.string;
  }
  /**
   * Computed at class initialization, so getEntries does no work per call and never allocates.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
  public static EnumEntries<ContactManagerValidationErrorEnum> getEntries() {
    return $ENTRIES;
  }
}
