/*
 * Creates a new HealthlineTransportParameterProvider as the SourceProvider on every createSource
 * call; INSTANCE holds no state.
 */
package app.healthline.transport;

public final class SourceFactory {
    public static final SourceFactory INSTANCE = new SourceFactory();

    private SourceFactory() {
    }

    public static final SourceProvider createSource() {
        return new HealthlineTransportParameterProvider();
    }
}
