package com.uber.platform.analytics.libraries.common.feature_monitor.common.shared_models.applifecycle_shared_models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The feature monitor's copy of the app surface types; cyrivik.AppSurfaceStateMapper converts the
 * presidio constants by name.
 */
public enum AppSurfaceType {
  MAIN,
  CARPLAY,
  ANDROID_AUTO,
;

  private static final EnumEntries<AppSurfaceType> $ENTRIES = EnumEntriesKt.enumEntries(AppSurfaceType.values()) ;

  public static EnumEntries<AppSurfaceType> getEntries() {
    return $ENTRIES;
  }
}
