/*
 * Builds Provider instances; each createProvider call returns a new DefaultPluginSwitches object.
 */
package app.provider3;

public final class ProviderFactory {
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    private ProviderFactory() {
    }

    public static final Provider createProvider() {
        return new DefaultPluginSwitches();
    }
}
