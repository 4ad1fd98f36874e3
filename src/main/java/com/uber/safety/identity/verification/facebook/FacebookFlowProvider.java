/*
 * Declares lookups for a primary and a secondary PluginSwitch, plus a shared Holder for obtaining
 * a provider.
 */
package com.uber.safety.identity.verification.facebook;

import app.plugin.factory.PluginSwitch;

public interface FacebookFlowProvider {

    Holder holder = Holder.instance;

    PluginSwitch getPrimaryFlow();
    PluginSwitch getSecondaryFlow();

    final class Holder {
        static final Holder instance = new Holder();

        private Holder() {

        }

        /**
         * Defers to FacebookFlowProviderFactory.create on each call; Holder caches nothing.
         */
        public final FacebookFlowProvider getProvider() {
            return FacebookFlowProviderFactory.create();
        }
    }
}
