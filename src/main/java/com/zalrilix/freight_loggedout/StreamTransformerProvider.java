/*
 * Dagger factory for the module's StreamTransformer; instance() shares one factory, and every
 * get() calls provideStreamTransformer again, throwing NullPointerException on a null result.
 */
package com.zalrilix.freight_loggedout;

import stream.StreamTransformer;

public final class StreamTransformerProvider implements dagger.internal.Factory {
    @Override public Object get() {
        return provideValue();
    }

    public StreamTransformer provideValue() {
        return createStreamTransformer();
    }

    public static StreamTransformerProvider instance() {
        return StreamTransformerHolder.INSTANCE;
    }

    public static StreamTransformer createStreamTransformer() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(LoggedOutBuilder.LoggedOutModule.provideStreamTransformer());
    }

    /**
     * Built the first time instance() reads it; class initialisation runs once, so every caller
     * gets this same factory.
     */
    private static final class StreamTransformerHolder {
        private static final StreamTransformerProvider INSTANCE = new StreamTransformerProvider();
    }
}
