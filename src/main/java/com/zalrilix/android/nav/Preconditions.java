package com.zalrilix.android.nav;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * Convenience class that checks preconditions
 */
final class Preconditions {

    /**
     * Ensures an object is non-null
     *
     * @param obj  the object to be tested
     * @param name the name of the object used in the error message
     */
    static <T> T checkNotNull(T obj, @NonNull String name) {
        if (obj == null) {
            // The message is formatted with Locale.US, so it does not change with the device
            // locale. Returning obj lets the check be used inline.
            throw new NullPointerException(String.format(Locale.US, "%s must not be null!", name));
        }

        return obj;
    }

    static void checkArgument(boolean assertion, @NonNull String message) {
        if (!assertion) {
            // The message is used exactly as given, without formatting.
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Construct a IllegalStateException that uses String format string locale US
     * @param format a string format string
     * @param args arguments list to consume with formatting placeholders
     * @return an IllegalStateException formed from the formatted message
     */
    static IllegalStateException illegalState(@NonNull String format, Object... args) {
        // Returns the exception instead of throwing it, so callers write throw
        // Preconditions.illegalState(...).
        return new IllegalStateException(String.format(Locale.US, format, args));
    }
}
