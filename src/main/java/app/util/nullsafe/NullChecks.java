/*
 * Logs an error under its own error code when given null, then returns the value unchanged, so the
 * null still reaches the caller.
 */
package app.util.nullsafe;

import logging.Logger;

import monitoring.ErrorCode;

public final class NullChecks {

    public static <T> T castToNonNull2(T value) {
        if (value == null) {
            Logger.forCode(NullCastError.UNSAFE_CAST_NULL_TO_NONNULL_ERROR)
                    .error("Attempted to castToNonNull(...) a null value.");
        }
        return value;
    }

    enum NullCastError implements ErrorCode {
        UNSAFE_CAST_NULL_TO_NONNULL_ERROR;
    }
}
