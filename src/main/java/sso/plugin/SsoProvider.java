/*
 * Exposes a PluginSwitch. The nested holder, reached through HOLDER, builds implementations by
 * delegating to SsoProviderFactory.
 */
package sso.plugin;

import app.plugin.factory.PluginSwitch;

public interface SsoProvider {
    public static final SsoProviderHolder HOLDER = SsoProviderHolder.INSTANCE;

    PluginSwitch pluginSwitch();

    public static final class SsoProviderHolder {
        static final SsoProviderHolder INSTANCE = new SsoProviderHolder();

        private SsoProviderHolder() {}

        /**
         * Each call builds a new ResetWorkerSpecProvider; nothing is cached between calls.
         */
        public final SsoProvider provide() {
            return SsoProviderFactory.create();
        }
    }
}
