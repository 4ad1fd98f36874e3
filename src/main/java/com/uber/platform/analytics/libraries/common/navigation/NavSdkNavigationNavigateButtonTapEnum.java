/*
 * Id enum for the navigate button tap event; its lone constant stores a string that getString
 * returns unchanged, and getEntries exposes the constants through a Kotlin EnumEntries list kept
 * in a static field.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of NavSdkNavigationNavigateButtonTap event.
 */
public enum NavSdkNavigationNavigateButtonTapEnum {
  ID_21DEC5D0_8C9B("21dec5d0-8c9b");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  NavSdkNavigationNavigateButtonTapEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<NavSdkNavigationNavigateButtonTapEnum> getEntries() {
    return $ENTRIES;
  }

}
