/*
 * Static factory that builds a new PayoutDetailsSwitches on every call and returns it typed as a
 * PayoutDetailsProvider.
 */
package com.uber.payout_details;

public final class PayoutDetailsProviders {
    public static final PayoutDetailsProviders INSTANCE = new PayoutDetailsProviders();

    private PayoutDetailsProviders() {
    }

    public static final PayoutDetailsProvider createPayoutDetailsProvider() {
        return (PayoutDetailsProvider) new PayoutDetailsSwitches();
    }
}
