/*
 * Single-constant enum whose Gson JSON form is the string LoadExpiredError. getEntries returns a
 * list of constants built once from values() at class load.
 */
package com.uber.model.core.generated.freight.ufc;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

/**
 * Enums for Load Expired Error codes.
 */
public enum LoadExpiredErrorCode {
  @SerializedName(value = "LoadExpiredError")
  LOAD_EXPIRED_ERROR,
  ;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

  public static EnumEntries<LoadExpiredErrorCode> getEntries() {
    return $ENTRIES;
  }
}
