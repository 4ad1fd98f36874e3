/*
 * Two scene kinds, and because CAR_PLAY is declared first it has ordinal 0 and heads the
 * getEntries list.
 */
package com.uber.platform.analytics.libraries.foundations.presidio.common.shared_models.ios;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ApplicationSceneType {
  CAR_PLAY,
  MAIN,
;

  private static final EnumEntries<ApplicationSceneType> $ENTRIES = EnumEntriesKt.enumEntries(ApplicationSceneType.values()) ;

  public static EnumEntries<ApplicationSceneType> getEntries() {
    return $ENTRIES;
  }
}
