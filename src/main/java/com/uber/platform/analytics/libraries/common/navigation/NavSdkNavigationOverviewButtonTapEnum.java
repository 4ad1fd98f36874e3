/*
 * One-constant id enum for the overview button tap event; getString returns the constant's string
 * and getEntries the static list of constants, both fixed when the enum class initializes.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of NavSdkNavigationOverviewButtonTap event.
 */
public enum NavSdkNavigationOverviewButtonTapEnum {
  ID_2CECA482_6755("2ceca482-6755");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  NavSdkNavigationOverviewButtonTapEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<NavSdkNavigationOverviewButtonTapEnum> getEntries() {
    return $ENTRIES;
  }

}
