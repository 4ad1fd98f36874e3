/*
 * Maps its only constant to a fixed identifier string kept in a final field, with getEntries
 * returning a list created once at class load.
 */
package com.uber.platform.analytics.libraries.feature.external_rewards_program;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExternalRewardsProgramAccountLinkingSuccessfullyAsyncLinkedEnum {
  ID_773533CB_CEBB("773533cb-cebb");
  
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  public static EnumEntries<ExternalRewardsProgramAccountLinkingSuccessfullyAsyncLinkedEnum> getEntries() {
    return $ENTRIES;
  }

  ExternalRewardsProgramAccountLinkingSuccessfullyAsyncLinkedEnum(String string) {
    this.string = string;
  }

  /**
   * Returns the constructor argument as given, for example "773533cb-cebb" for ID_773533CB_CEBB;
   * the value never changes after construction.
   */
  public String getString() {
    return this.string;
  }
}
