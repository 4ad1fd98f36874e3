/*
 * Supplies two plugin switches, one for credentials and one for events; the shared holder instance
 * creates sources by delegating to BridgeFactory.create.
 */
package app.bridge;

import app.plugin.factory.PluginSwitch;

public interface ProviderSource {
    final class ProviderHolder {
        static final ProviderHolder instance = new ProviderHolder();
        private ProviderHolder() {
        }

        public final ProviderSource create() {
            return BridgeFactory.create();
        }
    }
    PluginSwitch getCredentials();
    PluginSwitch getEvents();
    final ProviderHolder instance = ProviderHolder.instance;
}
