/*
 * Dagger factory for the module's OptionalHandler with no inputs; instance() returns one shared
 * factory, though each get() asks the module again and throws NullPointerException when the module
 * returns null.
 */
package com.zalrilix.freight_loggedout;

import handlers.OptionalHandler;

public final class OptionalHandlerProvider implements dagger.internal.Factory {
    @Override public Object get() {
        return provideValue();
    }

    public OptionalHandler provideValue() {
        return createOptionalHandler();
    }

    public static OptionalHandlerProvider instance() {
        return OptionalHandlerHolder.INSTANCE;
    }

    public static OptionalHandler createOptionalHandler() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(LoggedOutBuilder.LoggedOutModule.provideOptionalHandler());
    }

    /**
     * Holder idiom: the instance is built the first time instance() runs, and class initialisation
     * guarantees a single build.
     */
    private static final class OptionalHandlerHolder {
        private static final OptionalHandlerProvider INSTANCE = new OptionalHandlerProvider();
    }
}
