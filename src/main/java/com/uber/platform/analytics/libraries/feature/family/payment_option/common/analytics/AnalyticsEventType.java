package com.uber.platform.analytics.libraries.feature.family.payment_option.common.analytics;

import enumentries.EnumEntries;
import enumentries.EnumEntriesFactory;

public enum AnalyticsEventType {
  TAP,
  IMPRESSION,
  LIFECYCLE,
  CUSTOM,
  SCROLL;

  /**
   * Computed once during class initialisation, so getEntries returns this same object on every
   * call.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesFactory.createEnumEntries(values());

  public static EnumEntries<AnalyticsEventType> getEntries() {
    return $ENTRIES;
  }
}
