/*
 * Defines four analytics event kinds, TAP, IMPRESSION, LIFECYCLE and CUSTOM, returned by
 * getEntries from a list created once at class load.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.emoney.common.analytics;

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
