/*
 * Declares a source of three PluginSwitch values for payout details. Its companion singleton, also
 * exposed as COMPANION, creates instances by delegating to PayoutDetailsProviders.
 */
package com.uber.payout_details;

import app.plugin.factory.PluginSwitch;

public interface PayoutDetailsProvider {
    Companion COMPANION = Companion.INSTANCE;

    PluginSwitch getPayoutDetailsBuilder();

    PluginSwitch getPayoutDetailsListener();

    PluginSwitch getPayoutDetailsParent();

    final class Companion {
        static final PayoutDetailsProvider.Companion INSTANCE = new PayoutDetailsProvider.Companion();

        private Companion() {
        }

        /**
         * Each call returns a new provider, because the delegate constructs a new object every
         * time.
         */
        public final PayoutDetailsProvider createPayoutDetailsProvider() {
            return PayoutDetailsProviders.createPayoutDetailsProvider();
        }
    }
}
