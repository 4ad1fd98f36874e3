/*
 * Holds the one id constant of the RequestSigningSignatureFailed event; getString() returns its
 * fixed text, and getEntries() returns an immutable list of the constants made once at class load.
 */
package com.uber.platform.analytics.libraries.common.presidio.security;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Describe the Enum parameters of RequestSigningSignatureFailed event.
 */
public enum RequestSigningSignatureFailedEnum {
  ID_346AC202_0604("346ac202-0604");

  // Entries built once from values()
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String string;

  RequestSigningSignatureFailedEnum(final String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public static EnumEntries<RequestSigningSignatureFailedEnum> getEntries() {
    return $ENTRIES;
  }

}
