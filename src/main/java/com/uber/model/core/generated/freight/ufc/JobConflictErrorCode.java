/*
 * Single-constant enum whose Gson JSON form is the string JobConflictError. getEntries returns a
 * list of constants built once from values() at class load.
 */
package com.uber.model.core.generated.freight.ufc;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

/**
 * Enums for JobConflict Error codes.
 */
public enum JobConflictErrorCode {
  @SerializedName(value = "JobConflictError")
  JOB_CONFLICT_ERROR,
  ;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

  public static EnumEntries<JobConflictErrorCode> getEntries() {
    return $ENTRIES;
  }
}
