/*
 * Holds one constant carrying a fixed identifier string, set by the private constructor and
 * returned by getString; getEntries returns the cached constant list.
 */
package com.uber.platform.analytics.libraries.feature.external_rewards_program_presidio_webview_config;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeeplinkHandlerErrorTriggeredEnum {
  /**
   * The string literal, not the constant's name, is what getString reports.
   */
  ID_CC89DD1F_AD85("cc89dd1f-ad85");
  
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  public static EnumEntries<DeeplinkHandlerErrorTriggeredEnum> getEntries() {
    return $ENTRIES;
  }

  DeeplinkHandlerErrorTriggeredEnum(String string) {
    this.string = string;
  }

  public String getString() {
    return this.string;
  }
}
