package com.uber.platform.analytics.libraries.feature.financial_products.emoney.common.analytics;

import enumentries.EnumEntries;
import enumentries.EnumEntriesFactory;

public enum AnalyticsEventType {
  TAP,
  IMPRESSION,
  LIFECYCLE,
  /**
   * This copy ends at CUSTOM and, unlike the ekyc copy, has no SCROLL constant.
   */
  CUSTOM;

  private static final EnumEntries $ENTRIES = EnumEntriesFactory.createEnumEntries(values());

  public static EnumEntries<AnalyticsEventType> getEntries() {
    return $ENTRIES;
  }
}
