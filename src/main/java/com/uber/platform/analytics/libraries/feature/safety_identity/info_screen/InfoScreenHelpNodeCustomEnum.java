package com.uber.platform.analytics.libraries.feature.safety_identity.info_screen;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of Custom event.
 */
public enum InfoScreenHelpNodeCustomEnum {

  /**
   * Custom event for Info screen help node
   */
  ID_71506CC6_4155("71506cc6-4155");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  InfoScreenHelpNodeCustomEnum(final String string) {
    this.string = string;
  }

  /**
   * Returns the constructor argument as given, and the field is final, so the value never changes.
   */
  public String getString() {
    return string;
  }

  public static EnumEntries<InfoScreenHelpNodeCustomEnum> getEntries() {
    return $ENTRIES;
  }

}
