/*
 * One-constant enum mapping its value to a fixed identifier string, with getEntries exposing the
 * constant list built at class load.
 */
package com.uber.platform.analytics.libraries.feature.contact_manager.contactmanager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactManagerFinishedPickingEnum {
  /** ID 3cd05320-46e8 */
  ID_3CD05320_46E8("3cd05320-46e8"),
  ;

  private final String string;

  private ContactManagerFinishedPickingEnum(String str) {
    this.string = str;
  }

  /**
   * Returns the string passed to the constructor, with no formatting or lookup.
   */
  public String getString() {
    return this.string;
  }
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
  public static EnumEntries<ContactManagerFinishedPickingEnum> getEntries() {
    return $ENTRIES;
  }
}
