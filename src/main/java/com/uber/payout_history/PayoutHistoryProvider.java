/*
 * Exposes five plugin switches for the payout history cards, plus a shared FACTORY whose create()
 * returns a new DefaultPayoutHistoryCardSwitches on every call, by way of
 * PayoutHistoryProviderFactory.
 */
package com.uber.payout_history;

import app.plugin.factory.PluginSwitch;

public interface PayoutHistoryProvider {
    public static final Factory FACTORY = Factory.INSTANCE;

    PluginSwitch availableBalanceCardSwitch();

    PluginSwitch viewPayoutsButtonCardSwitch();

    PluginSwitch actionableBannerCardSwitch();

    PluginSwitch headerCardSwitch();

    PluginSwitch payoutItemCardSwitch();

    public static final class Factory {
        static final Factory INSTANCE = new Factory();

        private Factory() {
        }

        public final PayoutHistoryProvider create() {
            return PayoutHistoryProviderFactory.createProvider();
        }
    }
}
