/*
 * One-constant enum holding a fixed id string that getString returns; getEntries exposes the
 * constants as a Kotlin EnumEntries list kept in a static field, so every call yields the same
 * instance.
 */
package com.uber.platform.analytics.libraries.common.ml;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of MLStepProcessingCustom event.
 */
public enum MLStepProcessingCustomEnum {
  ID_9A8F8D2E_FC88("9a8f8d2e-fc88");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  MLStepProcessingCustomEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<MLStepProcessingCustomEnum> getEntries() {
    return $ENTRIES;
  }

}
