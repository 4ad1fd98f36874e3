/*
 * Pinch impression id enum with one constant; getString returns the string fixed by the
 * constructor, and getEntries returns the static list of constants, the same object on every call.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of NavexMapPinchImpression event.
 */
public enum NavexMapPinchImpressionEnum {
  ID_2F5B30E3_2E5D("2f5b30e3-2e5d");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  NavexMapPinchImpressionEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<NavexMapPinchImpressionEnum> getEntries() {
    return $ENTRIES;
  }

}
