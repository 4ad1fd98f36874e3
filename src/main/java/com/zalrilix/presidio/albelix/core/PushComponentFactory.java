/*
 * Creates a new PushComponent on each call by casting a new PluginsSwitchProviderImpl. The shared
 * INSTANCE holds no state.
 */
package com.zalrilix.presidio.albelix.core;

public final class PushComponentFactory {
    public static final PushComponentFactory INSTANCE = new PushComponentFactory();

    private PushComponentFactory() {
    }

    public static final PushComponent createPushComponent() {
        return (PushComponent) new PluginsSwitchProviderImpl();
    }
}
