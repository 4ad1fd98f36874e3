/*
 * Defines five analytics event kinds and serves them through getEntries as a list cached once from
 * values(), in declaration order.
 */
package com.uber.platform.analytics.libraries.feature.family.payment_option.common.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsEventType {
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
