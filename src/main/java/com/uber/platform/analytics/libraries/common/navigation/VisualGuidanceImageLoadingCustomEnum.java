/*
 * Holds the one id constant of the VisualGuidanceImageLoadingCustom event and a list of its
 * constants built at class load.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of VisualGuidanceImageLoadingCustom event.
 */
public enum VisualGuidanceImageLoadingCustomEnum {
  ID_E5F9BB43_7B14("e5f9bb43-7b14");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  /**
   * Set once by the constructor, so getString() returns the text given in the constant's
   * declaration.
   */
  private final String string;

  VisualGuidanceImageLoadingCustomEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<VisualGuidanceImageLoadingCustomEnum> getEntries() {
    return $ENTRIES;
  }

}
