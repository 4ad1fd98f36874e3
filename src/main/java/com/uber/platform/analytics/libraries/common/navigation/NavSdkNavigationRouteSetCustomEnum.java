/*
 * Single-constant id enum for the route set custom event; getString returns the final string
 * stored at construction, and getEntries returns one static Kotlin EnumEntries list of its
 * constants.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of NavSdkNavigationRouteSetCustom event.
 */
public enum NavSdkNavigationRouteSetCustomEnum {
  ID_B721BF88_5DB7("b721bf88-5db7");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  NavSdkNavigationRouteSetCustomEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<NavSdkNavigationRouteSetCustomEnum> getEntries() {
    return $ENTRIES;
  }

}
