/*
 * A one-constant enum that carries the identifier string reported with the FeatureImpression
 * event. getEntries returns the constants as a list built once, when the class loads.
 */
package com.uber.platform.analytics.libraries.common.app_splits.presidio_integration;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of FeatureImpression event.
 */
public enum FeatureImpressionEnum {
  ID_C1B10DE4_A68C("c1b10de4-a68c");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  /**
   * Set once by the constructor, and getString returns it unchanged.
   */
  private final String string;

  FeatureImpressionEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<FeatureImpressionEnum> getEntries() {
    return $ENTRIES;
  }

}
