/*
 * Enum with a single constant that implements ErrorCode; its entries are also held as a Kotlin
 * EnumEntries list.
 */
package app.metrics.frame;

import monitoring.ErrorCode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeatureLoggingError implements ErrorCode {

    ML_FEATURE_LOGGING_ERROR;

    private static final EnumEntries lookup = EnumEntriesKt.enumEntries(values());

}
