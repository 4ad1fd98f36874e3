/*
 * Wraps one identifier string in a single enum constant, which getString reads back unchanged;
 * getEntries returns the cached list of constants.
 */
package com.uber.platform.analytics.libraries.feature.external_rewards_program;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExternalRewardsProgramAccountLinkingConfirmationSuccessEnum {
  ID_4B166200_EA62("4b166200-ea62");
  
  /**
   * Built once when the class loads, so getEntries does not pay for the array copy that every
   * values() call makes.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  public static EnumEntries<ExternalRewardsProgramAccountLinkingConfirmationSuccessEnum> getEntries() {
    return $ENTRIES;
  }

  ExternalRewardsProgramAccountLinkingConfirmationSuccessEnum(String string) {
    this.string = string;
  }

  public String getString() {
    return this.string;
  }
}
