package com.uber.platform.analytics.libraries.foundations.presidio.common.shared_models.applifecycle_shared_models;

import bnd.a_2;
import bnd.b_2;

public enum AppSurfaceType {
  MAIN,
  /**
   * CARPLAY here but CAR_PLAY in ApplicationSceneType, so valueOf by name fails across the two.
   */
  CARPLAY,
  ANDROID_AUTO,
;

  private static final a_2<AppSurfaceType> $ENTRIES = b_2.a(AppSurfaceType.values()) ;

  public static a_2<AppSurfaceType> getEntries() {
    return $ENTRIES;
  }
}
