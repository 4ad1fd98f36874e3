/*
 * Defines a source of two PluginSwitch values, primary and secondary. A shared companion's
 * getProvider delegates to ProviderFactory, so each call yields a fresh instance.
 */
package app.provider3;

import app.plugin.factory.PluginSwitch;

public interface Provider {
    Companion COMPANION = Companion.INSTANCE;

    PluginSwitch getPrimary();

    PluginSwitch getSecondary();

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        public final Provider getProvider() {
            return ProviderFactory.createProvider();
        }
    }
}
