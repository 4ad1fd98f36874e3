package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of NavexMapPanTap event.
 */
public enum NavexMapPanTapEnum {
  ID_E2524E3D_F25A("e2524e3d-f25a");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  NavexMapPanTapEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<NavexMapPanTapEnum> getEntries() {
    return $ENTRIES;
  }

}
