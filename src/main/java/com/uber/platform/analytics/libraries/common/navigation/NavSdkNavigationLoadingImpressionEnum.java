/*
 * Single-constant enum carrying the id string for the loading impression event; getString reads
 * the final field set by the constructor, and getEntries returns one static EnumEntries list
 * shared by all callers.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of NavSdkNavigationLoadingImpression event.
 */
public enum NavSdkNavigationLoadingImpressionEnum {
  ID_FF5A2B05_8B79("ff5a2b05-8b79");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  NavSdkNavigationLoadingImpressionEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<NavSdkNavigationLoadingImpressionEnum> getEntries() {
    return $ENTRIES;
  }

}
