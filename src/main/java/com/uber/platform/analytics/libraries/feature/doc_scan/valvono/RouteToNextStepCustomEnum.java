/*
 * Binds its only constant to an id string exposed by getString; getEntries lists the constants.
 */
package com.uber.platform.analytics.libraries.feature.doc_scan.valvono;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of RouteToNextStepCustom event.
 */
public enum RouteToNextStepCustomEnum {
  ID_D4795498_D01F("d4795498-d01f");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  /**
   * Final and set once by the constructor, so a constant's id string cannot change at run time.
   */
  private final String string;

  RouteToNextStepCustomEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<RouteToNextStepCustomEnum> getEntries() {
    return $ENTRIES;
  }

}
