package com.uber.platform.analytics.libraries.feature.contact_manager.contactmanager;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

public enum ErrorFlow {

    /**
     * There are two constants only, and adding one changes what getEntries() returns.
     */
    PREFILL,
  
    USER_FILLED,
  ;

  private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries((Enum[]) values());
  public static EnumEntries<ErrorFlow> getEntries() {
    return $ENTRIES;
  }
}
