/*
 * Id enum for the reroute impression event with a single constant whose fixed string getString
 * returns; getEntries gives callers the same static Kotlin list of constants, in declaration
 * order, each time.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of NavSdkNavigationRerouteImpression event.
 */
public enum NavSdkNavigationRerouteImpressionEnum {
  ID_1D22312F_376A("1d22312f-376a");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  NavSdkNavigationRerouteImpressionEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<NavSdkNavigationRerouteImpressionEnum> getEntries() {
    return $ENTRIES;
  }

}
