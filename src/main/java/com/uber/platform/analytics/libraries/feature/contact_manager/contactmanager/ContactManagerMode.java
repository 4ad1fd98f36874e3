package com.uber.platform.analytics.libraries.feature.contact_manager.contactmanager;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

/**
 * These constants carry no ID string. Reordering them changes ordinal() and the order of
 * getEntries().
 */
public enum ContactManagerMode {

    PICK,
  
    MANAGE,
  
    DETAILS,
  
    MULTI_PICK,
  
    BROWSE,
  
    EDIT,
  
    ACTION_BUTTON,
  ;

  private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries((Enum[]) values());
  public static EnumEntries<ContactManagerMode> getEntries() {
    return $ENTRIES;
  }
}
