package com.uber.platform.analytics.libraries.common.feature_monitor.common.shared_models.applifecycle_shared_models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The feature monitor's copy of the app surface lifecycle states, in the presidio order.
 */
public enum AppSurfaceLifecycleState {
  CONNECTED,
  FOREGROUND,
  BACKGROUND,
  DISCONNECTED,
;

  private static final EnumEntries<AppSurfaceLifecycleState> $ENTRIES = EnumEntriesKt.enumEntries(AppSurfaceLifecycleState.values()) ;

  public static EnumEntries<AppSurfaceLifecycleState> getEntries() {
    return $ENTRIES;
  }
}
