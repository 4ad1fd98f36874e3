/*
 * Singleton whose static create builds a new IdTokenWorkFactory on every call and returns it as a
 * ProviderSource.
 */
package app.bridge;

public final class BridgeFactory {
    public static final BridgeFactory INSTANCE = new BridgeFactory();

    private BridgeFactory() {
    }

    public static final ProviderSource create() {
        return new IdTokenWorkFactory();
    }
}
