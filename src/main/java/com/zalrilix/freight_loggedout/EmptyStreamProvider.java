/*
 * Dagger factory for the module's StreamFactory: because it takes no dependencies, instance()
 * hands out one shared factory, yet each get() calls the module again, and a null result throws
 * NullPointerException.
 */
package com.zalrilix.freight_loggedout;

import stream.StreamFactory;

public final class EmptyStreamProvider implements dagger.internal.Factory {
    @Override public Object get() {
        return provideValue();
    }

    public StreamFactory provideValue() {
        return createEmptyStream();
    }

    public static EmptyStreamProvider instance() {
        return EmptyStreamHolder.INSTANCE;
    }

    public static StreamFactory createEmptyStream() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(LoggedOutBuilder.LoggedOutModule.provideEmptyStream());
    }

    /**
     * Holder idiom: INSTANCE is created when instance() first touches this class, and JVM class
     * initialisation makes that happen exactly once.
     */
    private static final class EmptyStreamHolder {
        private static final EmptyStreamProvider INSTANCE = new EmptyStreamProvider();
    }
}
