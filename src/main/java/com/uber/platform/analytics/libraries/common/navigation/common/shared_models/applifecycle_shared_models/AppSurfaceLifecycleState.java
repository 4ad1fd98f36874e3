/*
 * Names the four lifecycle states of an app surface and hands them out through getEntries as one
 * shared list.
 */
package com.uber.platform.analytics.libraries.common.navigation.common.shared_models.applifecycle_shared_models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppSurfaceLifecycleState {
  CONNECTED,
  FOREGROUND,
  BACKGROUND,
  DISCONNECTED,
;

  /**
   * Built once at class load, in declaration order, so each call to getEntries returns the same
   * list.
   */
  private static final EnumEntries<AppSurfaceLifecycleState> $ENTRIES = EnumEntriesKt.enumEntries(AppSurfaceLifecycleState.values()) ;

  public static EnumEntries<AppSurfaceLifecycleState> getEntries() {
    return $ENTRIES;
  }
}
