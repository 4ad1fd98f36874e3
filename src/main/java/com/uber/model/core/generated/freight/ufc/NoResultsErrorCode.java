/*
 * Single-constant enum whose Gson JSON form is the string NoResultsError. getEntries returns a
 * list of constants built once from values() at class load.
 */
package com.uber.model.core.generated.freight.ufc;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

/**
 * Enums for NoResults Error codes.
 */
public enum NoResultsErrorCode {
  @SerializedName(value = "NoResultsError")
  NO_RESULTS_ERROR,
  ;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

  public static EnumEntries<NoResultsErrorCode> getEntries() {
    return $ENTRIES;
  }
}
