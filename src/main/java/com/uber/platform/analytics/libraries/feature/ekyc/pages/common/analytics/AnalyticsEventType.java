package com.uber.platform.analytics.libraries.feature.ekyc.pages.common.analytics;

import enumentries.EnumEntries;
import enumentries.EnumEntriesFactory;

public enum AnalyticsEventType {
  TAP,
  
  IMPRESSION,
  
  LIFECYCLE,
  
  CUSTOM,
  
  SCROLL;

  /**
   * Built once at class load from values(), so entries follow declaration order with TAP first.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesFactory.createEnumEntries(values());

  public static EnumEntries<AnalyticsEventType> getEntries() {
    return $ENTRIES;
  }
}
