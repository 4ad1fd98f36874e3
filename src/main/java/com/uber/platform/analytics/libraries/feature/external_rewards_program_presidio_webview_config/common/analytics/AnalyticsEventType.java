/*
 * Enumerates four analytics event kinds, with no SCROLL entry unlike the five-kind variants, and
 * exposes them through a read-only list built once at class load.
 */
package com.uber.platform.analytics.libraries.feature.external_rewards_program_presidio_webview_config.common.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsEventType {
  TAP,
  IMPRESSION,
  LIFECYCLE,
  CUSTOM;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<AnalyticsEventType> getEntries() {
    return $ENTRIES;
  }
}
