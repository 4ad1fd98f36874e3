/*
 * Associates a single constant with a fixed identifier string; getString reads that string and
 * getEntries returns the list of constants.
 */
package com.uber.platform.analytics.libraries.feature.external_rewards_program;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExternalRewardsProgramAccountLinkingWebviewFlowEnum {
  ID_8548E511_B4D7("8548e511-b4d7");
  
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  public static EnumEntries<ExternalRewardsProgramAccountLinkingWebviewFlowEnum> getEntries() {
    // Every call returns the same list instance, and it holds exactly one element.
    return $ENTRIES;
  }

  ExternalRewardsProgramAccountLinkingWebviewFlowEnum(String string) {
    this.string = string;
  }

  public String getString() {
    return this.string;
  }
}
