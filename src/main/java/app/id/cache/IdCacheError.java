/*
 * Four error codes for the id cache, usable wherever an ErrorCode is expected, such as
 * Logger.forCode; LOOKUP holds the constants as Kotlin EnumEntries.
 */
package app.id.cache;

import monitoring.ErrorCode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IdCacheError implements ErrorCode {
    CURRENT_ID_CACHE_MISS,
    PREVIOUS_ID_CACHE_MISS,
    ERROR_SAVING_ID_TO_STORAGE,
    ERROR_IN_APPLICATION_LIFECYCLE_SUBSCRIPTION;

    private static final EnumEntries LOOKUP = EnumEntriesKt.enumEntries((Enum[]) values());
}
