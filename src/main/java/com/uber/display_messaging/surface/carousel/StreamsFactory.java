package com.uber.display_messaging.surface.carousel;

public final class StreamsFactory {

    public static final StreamsFactory INSTANCE = new StreamsFactory();

    private StreamsFactory() {
    }

    /**
     * Creates [CarouselStreams] instance.
     */
    public static final CarouselStreams create() {
        // Returns a new instance per call. Nothing is cached here.
        return new CarouselPluginSwitchesImpl();
    }
}
