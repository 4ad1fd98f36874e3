/*
 * Four plain constants with no attached data, available in declaration order through getEntries.
 */
package com.uber.platform.analytics.libraries.feature.contact_manager.contactmanager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Fields for the creation screen */
public enum CreationScreenField {

    FIRST_NAME,
  
    LAST_NAME,
  
    FULL_NAME,
  
    PHONE_NUMBER,
  ;

  /**
   * List order and ordinals follow the declarations, so inserting a field shifts later entries.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
  public static EnumEntries<CreationScreenField> getEntries() {
    return $ENTRIES;
  }
}
