/*
 * Enumerates the TEXT_SEARCH and NEAR_YOU location filter contexts and exposes them through a
 * Kotlin EnumEntries view built once from values().
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocationFilterContext {
  TEXT_SEARCH,
  NEAR_YOU;
  
  private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
  
  public static EnumEntries<LocationFilterContext> getEntries() {
    return ENTRIES;
  }
}
