/*
 * Holds the one id constant of the NavigationStateCustom event; getString() returns its fixed id
 * text, and getEntries() returns an immutable list of the constants built once when the class
 * loads.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of NavigationStateCustom event.
 */
public enum NavigationStateCustomEnum {
  ID_349607D9_105D("349607d9-105d");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  NavigationStateCustomEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<NavigationStateCustomEnum> getEntries() {
    return $ENTRIES;
  }

}
