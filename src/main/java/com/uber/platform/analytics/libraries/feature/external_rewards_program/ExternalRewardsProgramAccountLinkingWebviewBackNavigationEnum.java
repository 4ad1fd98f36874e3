/*
 * Pairs one enum constant with an identifier string, which getString exposes, and caches the
 * constants as a read-only list for getEntries.
 */
package com.uber.platform.analytics.libraries.feature.external_rewards_program;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExternalRewardsProgramAccountLinkingWebviewBackNavigationEnum {
  /**
   * Renaming this constant does not alter getString, which depends only on the literal passed
   * here.
   */
  ID_E5A61994_D832("e5a61994-d832");
  
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  public static EnumEntries<ExternalRewardsProgramAccountLinkingWebviewBackNavigationEnum> getEntries() {
    return $ENTRIES;
  }

  ExternalRewardsProgramAccountLinkingWebviewBackNavigationEnum(String string) {
    this.string = string;
  }

  public String getString() {
    return this.string;
  }
}
