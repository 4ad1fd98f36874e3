/*
 * Enumerates five analytics event kinds, TAP through SCROLL, and serves them from a read-only list
 * built once from values().
 */
package com.uber.platform.analytics.libraries.feature.external_rewards_program.common.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsEventType {
  /**
   * Declaration order fixes each ordinal, so inserting a constant earlier shifts the ordinals of
   * those after it.
   */
  TAP,
  IMPRESSION,
  LIFECYCLE,
  CUSTOM,
  SCROLL;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<AnalyticsEventType> getEntries() {
    return $ENTRIES;
  }
}
