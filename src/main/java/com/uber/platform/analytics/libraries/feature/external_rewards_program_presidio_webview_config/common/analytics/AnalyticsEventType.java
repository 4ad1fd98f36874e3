package com.uber.platform.analytics.libraries.feature.external_rewards_program_presidio_webview_config.common.analytics;

import enumentries.EnumEntries;
import enumentries.EnumEntriesFactory;

public enum AnalyticsEventType {
  TAP,
  IMPRESSION,
  LIFECYCLE,
  /**
   * This copy stops at CUSTOM with no SCROLL, unlike the ekyc and family copies.
   */
  CUSTOM;

  private static final EnumEntries $ENTRIES = EnumEntriesFactory.createEnumEntries(values());

  public static EnumEntries<AnalyticsEventType> getEntries() {
    return $ENTRIES;
  }
}
