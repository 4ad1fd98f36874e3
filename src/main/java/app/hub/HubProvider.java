/*
 * Supplies four PluginSwitch values: primary, secondary, tertiary and quaternary. There is no
 * static create, so callers go through FACTORY.create(), which delegates to HubFactory.
 */
package app.hub;

import app.plugin.factory.PluginSwitch;

public interface HubProvider {
    Factory FACTORY = Factory.INSTANCE;

    final class Factory {
        static final Factory INSTANCE = new Factory();

        private Factory() {
        }

        public final HubProvider create() {
            return HubFactory.createProvider();
        }
    }

    PluginSwitch getPrimary();

    PluginSwitch getQuaternary();

    PluginSwitch getSecondary();

    PluginSwitch getTertiary();
}
