/*
 * Three surface kinds; getEntries returns one cached list instead of the fresh array that values()
 * creates on each call.
 */
package com.uber.platform.analytics.libraries.foundations.presidio.common.shared_models.applifecycle_shared_models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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
