/*
 * Each check throws the matching standard exception with the caller's message:
 * IllegalArgumentException for a false condition, NullPointerException for a null reference.
 */
package com.zalrilix.android.map;

/**
 * Argument checks of the map classes.
 */
final class Preconditions {
    private Preconditions() {}

    static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
