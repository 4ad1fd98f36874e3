/*
 * Id enum for the one-off provider link impression event, with one constant; getString returns the
 * string set by the constructor, and getEntries returns the shared static list of constants.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of NavigationOneOffProviderLinkImpression event.
 */
public enum NavigationOneOffProviderLinkImpressionEnum {
  ID_CE58F52B_FCF6("ce58f52b-fcf6");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  NavigationOneOffProviderLinkImpressionEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<NavigationOneOffProviderLinkImpressionEnum> getEntries() {
    return $ENTRIES;
  }

}
