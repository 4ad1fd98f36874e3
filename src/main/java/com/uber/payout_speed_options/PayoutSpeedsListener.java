/*
 * Callback interface that the scope hands to PayoutSpeedsInteractor2, with one event for a refresh
 * and one for a dismiss.
 */
package com.uber.payout_speed_options;

public interface PayoutSpeedsListener {
    void onRefresh();

    void onDismiss();
}
