/*
 * Names the four lifecycle states of an application scene and shares them through getEntries as
 * one list.
 */
package com.uber.platform.analytics.libraries.common.navigation.common.shared_models.ios;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ApplicationSceneLifecycleState {
  CONNECTED,
  FOREGROUND,
  BACKGROUND,
  DISCONNECTED,
;

  /**
   * Built once from values(), in declaration order.
   */
  private static final EnumEntries<ApplicationSceneLifecycleState> $ENTRIES = EnumEntriesKt.enumEntries(ApplicationSceneLifecycleState.values()) ;

  public static EnumEntries<ApplicationSceneLifecycleState> getEntries() {
    return $ENTRIES;
  }
}
