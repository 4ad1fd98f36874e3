/*
 * Holds a single constant paired with a fixed identifier string; the constructor stores it,
 * getString returns it, and getEntries returns the one-element list of constants.
 */
package com.uber.platform.analytics.libraries.feature.external_rewards_program;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExternalRewardsProgramAccountLinkingConfirmationScreenFailureEnum {
  /**
   * The constant's name is its string uppercased, with the hyphen turned into an underscore and
   * ID_ put in front: "7cf2b54f-e021" becomes ID_7CF2B54F_E021.
   */
  ID_7CF2B54F_E021("7cf2b54f-e021");
  
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  public static EnumEntries<ExternalRewardsProgramAccountLinkingConfirmationScreenFailureEnum> getEntries() {
    return $ENTRIES;
  }

  ExternalRewardsProgramAccountLinkingConfirmationScreenFailureEnum(String string) {
    this.string = string;
  }

  public String getString() {
    return this.string;
  }
}
