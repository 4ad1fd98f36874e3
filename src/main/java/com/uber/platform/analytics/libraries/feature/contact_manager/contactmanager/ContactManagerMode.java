/*
 * Seven plain constants with no attached data, listed by getEntries in declaration order.
 */
package com.uber.platform.analytics.libraries.feature.contact_manager.contactmanager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactManagerMode {

    PICK,
  
    MANAGE,
  
    DETAILS,
  
    MULTI_PICK,
  
    BROWSE,
  
    EDIT,
  
    ACTION_BUTTON,
  ;

  /**
   * Order here follows the declarations, so reordering constants changes both this list and each
   * ordinal.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
  public static EnumEntries<ContactManagerMode> getEntries() {
    return $ENTRIES;
  }
}
