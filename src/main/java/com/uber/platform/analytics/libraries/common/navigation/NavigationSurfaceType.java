/*
 * Lists three surface kinds; getEntries() returns one immutable list of them in declaration order,
 * built once when the class loads.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationSurfaceType {
  MAIN,
  CARPLAY,
  ANDROID_AUTO,
;

  private static final EnumEntries<NavigationSurfaceType> $ENTRIES = EnumEntriesKt.enumEntries(NavigationSurfaceType.values()) ;

  public static EnumEntries<NavigationSurfaceType> getEntries() {
    return $ENTRIES;
  }
}
