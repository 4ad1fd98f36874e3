/*
 * Creates a new DefaultPayoutHistoryCardSwitches as the PayoutHistoryProvider on every
 * createProvider call, keeping no state between calls.
 */
package com.uber.payout_history;

public final class PayoutHistoryProviderFactory {
    public static final PayoutHistoryProviderFactory instance = new PayoutHistoryProviderFactory();

    private PayoutHistoryProviderFactory() {
    }

    public static final PayoutHistoryProvider createProvider() {
        return new DefaultPayoutHistoryCardSwitches();
    }
}
