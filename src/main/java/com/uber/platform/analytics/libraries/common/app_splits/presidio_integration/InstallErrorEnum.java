package com.uber.platform.analytics.libraries.common.app_splits.presidio_integration;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of InstallError event.
 */
public enum InstallErrorEnum {
  ID_29E18FE3_1171("29e18fe3-1171");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  InstallErrorEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<InstallErrorEnum> getEntries() {
    return $ENTRIES;
  }

}
