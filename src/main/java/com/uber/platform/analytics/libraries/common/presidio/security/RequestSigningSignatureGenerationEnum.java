/*
 * Holds the single id constant of the RequestSigningSignatureGeneration event.
 */
package com.uber.platform.analytics.libraries.common.presidio.security;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of RequestSigningSignatureGeneration event.
 */
public enum RequestSigningSignatureGenerationEnum {
  ID_3AAA03D4_3D8E("3aaa03d4-3d8e");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  /**
   * Assigned only in the constructor, so each constant's getString() returns exactly the text in
   * its declaration.
   */
  private final String string;

  RequestSigningSignatureGenerationEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  /**
   * Returns the same list instance on each call.
   */
  public static EnumEntries<RequestSigningSignatureGenerationEnum> getEntries() {
    return $ENTRIES;
  }

}
