/*
 * Id enum with one constant for the directions list hide event. Its string is set once by the
 * constructor and read by getString, while getEntries returns a static Kotlin list of the
 * constants.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of NavSdkNavigationDirectionsListHideCustom event.
 */
public enum NavSdkNavigationDirectionsListHideCustomEnum {
  ID_F8C22F00_E65F("f8c22f00-e65f");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  NavSdkNavigationDirectionsListHideCustomEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<NavSdkNavigationDirectionsListHideCustomEnum> getEntries() {
    return $ENTRIES;
  }

}
