package app.bridge;

public final class BridgeFactory {
    public static final BridgeFactory INSTANCE = new BridgeFactory();

    private BridgeFactory() {
    }

    public static final ProviderSource create() {
        // The cast is checked at runtime and throws ClassCastException if the types don't match.
        return (ProviderSource) new IdTokenWorkFactory();
    }
}
