package com.uber.platform.analytics.libraries.feature.external_rewards_program.common.analytics;

import enumentries.EnumEntries;
import enumentries.EnumEntriesFactory;

public enum AnalyticsEventType {
  TAP,
  IMPRESSION,
  LIFECYCLE,
  CUSTOM,
  /**
   * SCROLL is last, so inserting a type before it would shift its ordinal.
   */
  SCROLL;

  private static final EnumEntries $ENTRIES = EnumEntriesFactory.createEnumEntries(values());

  public static EnumEntries<AnalyticsEventType> getEntries() {
    return $ENTRIES;
  }
}
