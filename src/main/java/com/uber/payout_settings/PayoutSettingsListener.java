/*
 * Callback with a single no-argument update notification.
 */
package com.uber.payout_settings;

public interface PayoutSettingsListener {
    void onUpdate();
}
