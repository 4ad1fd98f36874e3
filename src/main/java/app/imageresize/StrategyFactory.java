package app.imageresize;

import app.parameters2.ParameterProvider;

public final class StrategyFactory {
    public static final StrategyFactory INSTANCE = new StrategyFactory();

    private StrategyFactory() {
    }

    public static final ImageResizeParameters create(ParameterProvider parameterProvider) {
        // Builds a new instance on each call.
        return new CachedImageResizeParameters(parameterProvider);
    }
}
