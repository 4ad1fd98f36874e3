/*
 * Provider launched id enum with one constant; its string is stored once by the constructor for
 * getString, and getEntries returns the static Kotlin list of constants on every call.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of NavigationProviderLaunched event.
 */
public enum NavigationProviderLaunchedEnum {
  ID_C4E4625F_254A("c4e4625f-254a");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  NavigationProviderLaunchedEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<NavigationProviderLaunchedEnum> getEntries() {
    return $ENTRIES;
  }

}
