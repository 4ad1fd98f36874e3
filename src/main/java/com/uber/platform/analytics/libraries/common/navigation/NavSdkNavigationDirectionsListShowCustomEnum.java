/*
 * Id enum for the directions list show event, with one constant; getString returns that constant's
 * fixed string, and getEntries returns a list of all constants, here just one, created during
 * class initialization.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of NavSdkNavigationDirectionsListShowCustom event.
 */
public enum NavSdkNavigationDirectionsListShowCustomEnum {
  ID_6DD9007E_7186("6dd9007e-7186");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  NavSdkNavigationDirectionsListShowCustomEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<NavSdkNavigationDirectionsListShowCustomEnum> getEntries() {
    return $ENTRIES;
  }

}
