/*
 * Builds a new PostOnboardingPluginSwitches as the HubProvider on each createProvider call.
 */
package app.hub;

public final class HubFactory {
    public static final HubFactory INSTANCE = new HubFactory();

    private HubFactory() {
    }

    public static final HubProvider createProvider() {
        return new PostOnboardingPluginSwitches();
    }
}
