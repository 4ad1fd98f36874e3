/*
 * Holds a single id constant for the view set impression event; the constructor keeps its string
 * in a final field that getString returns, and getEntries returns the one shared EnumEntries list
 * of constants.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of NavSDKNavigationViewSetImpression event.
 */
public enum NavSDKNavigationViewSetImpressionEnum {
  ID_5297AE96_2E9B("5297ae96-2e9b");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  NavSDKNavigationViewSetImpressionEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<NavSDKNavigationViewSetImpressionEnum> getEntries() {
    return $ENTRIES;
  }

}
