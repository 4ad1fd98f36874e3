package com.uber.platform.analytics.libraries.foundations.presidio.common.shared_models.applifecycle_shared_models;

import bnd.a_2;
import bnd.b_2;

/**
 * Constant order sets ordinal() and getEntries() order; appending new states keeps existing
 * ordinals stable.
 */
public enum AppSurfaceLifecycleState {
  CONNECTED,
  FOREGROUND,
  BACKGROUND,
  DISCONNECTED,
;

  private static final a_2<AppSurfaceLifecycleState> $ENTRIES = b_2.a(AppSurfaceLifecycleState.values()) ;

  public static a_2<AppSurfaceLifecycleState> getEntries() {
    return $ENTRIES;
  }
}
