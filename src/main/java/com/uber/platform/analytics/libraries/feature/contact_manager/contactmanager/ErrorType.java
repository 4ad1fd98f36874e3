/*
 * Three plain constants with no attached data, exposed as a cached list in declaration order.
 */
package com.uber.platform.analytics.libraries.feature.contact_manager.contactmanager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ErrorType {

    PHONE_NUMBER,
  
    FIRST_NAME,
  
    CUSTOM,
  ;

  /**
   * Because this is built from values(), adding a constant extends the list without other changes.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
  public static EnumEntries<ErrorType> getEntries() {
    return $ENTRIES;
  }
}
