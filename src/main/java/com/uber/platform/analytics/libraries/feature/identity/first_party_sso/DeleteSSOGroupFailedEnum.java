/*
 * Couples its one constant with an id string from getString and caches the constants for
 * getEntries.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of DeleteSSOGroupFailed event.
 */
public enum DeleteSSOGroupFailedEnum {
  ID_CCA1F673_20F3("cca1f673-20f3");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  DeleteSSOGroupFailedEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  /**
   * Returns the same cached list on each call rather than copying values() every time.
   */
  public static EnumEntries<DeleteSSOGroupFailedEnum> getEntries() {
    return $ENTRIES;
  }

}
