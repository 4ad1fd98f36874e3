package com.uber.payment.provider.common.custom_tab_switcher;

/**
 * Listener to listen for switch result.
 */
public interface CustomTabListener {

    /**
     * Notifies the listener of a switch result.
     *
     * @param result - switch result.
     */
    void onCustomTabEvent(SwitchResult result);
}
