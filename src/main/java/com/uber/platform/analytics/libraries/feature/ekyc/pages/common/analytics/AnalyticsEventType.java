/*
 * Defines five analytics event kinds and exposes them through getEntries as a read-only list built
 * once from values(), in declaration order.
 */
package com.uber.platform.analytics.libraries.feature.ekyc.pages.common.analytics;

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
