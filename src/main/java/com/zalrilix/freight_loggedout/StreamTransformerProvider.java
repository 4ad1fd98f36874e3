package com.zalrilix.freight_loggedout;

import stream.StreamTransformer;

/**
 * Provider for the stream transformer that returns null for every input.
 */
public final class StreamTransformerProvider implements bmh.d_2 {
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
        return bmh.f_2.b(LanneRaListener.LoggedOutModule.provideStreamTransformer());
    }

    /**
     * The JVM creates INSTANCE once, on the first instance() call.
     */
    private static final class StreamTransformerHolder {
        private static final StreamTransformerProvider INSTANCE = new StreamTransformerProvider();
    }
}
