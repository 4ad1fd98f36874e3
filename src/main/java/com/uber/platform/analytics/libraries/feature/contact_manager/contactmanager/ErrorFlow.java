/*
 * Two plain constants, listed by getEntries in declaration order.
 */
package com.uber.platform.analytics.libraries.feature.contact_manager.contactmanager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ErrorFlow {

    PREFILL,
  
    USER_FILLED,
  ;

  /**
   * Built once at class load and shared, so callers always see the same two-element list.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
  public static EnumEntries<ErrorFlow> getEntries() {
    return $ENTRIES;
  }
}
