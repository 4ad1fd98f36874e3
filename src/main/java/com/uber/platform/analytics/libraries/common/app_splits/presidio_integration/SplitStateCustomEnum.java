/*
 * Holds the nine SplitStateCustom event ids. Each constant keeps the id string passed to its
 * constructor and returns it from getString. getEntries returns $ENTRIES, a Kotlin EnumEntries
 * list of all nine constants in declaration order.
 */
package com.uber.platform.analytics.libraries.common.app_splits.presidio_integration;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of SplitStateCustom event.
 */
public enum SplitStateCustomEnum {
  ID_0967E4E2_6DCC("0967e4e2-6dcc"),
  ID_387F5C92_4444("387f5c92-4444"),
  ID_818EFD58_F516("818efd58-f516"),
  ID_89741CEE_CADF("89741cee-cadf"),
  ID_B57E1B9E_C60B("b57e1b9e-c60b"),
  ID_EE154B19_563E("ee154b19-563e"),
  ID_F21CBAFD_AB7D("f21cbafd-ab7d"),
  ID_F3757986_DC72("f3757986-dc72"),
  ID_F6ED071D_2771("f6ed071d-2771");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  /**
   * Final and set only in the constructor, so a constant's id string never changes after class
   * initialisation.
   */
  private final String string;

  SplitStateCustomEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<SplitStateCustomEnum> getEntries() {
    return $ENTRIES;
  }

}
