package com.zalrilix.android.nav;

/**
 * Argument checks of the navigation views; a failed check names what was wrong.
 */
final class NavPreconditions {

    private NavPreconditions() {}

    static <T> T checkNotNull(T reference, String name) {
        if (reference == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return reference;
    }

    static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
