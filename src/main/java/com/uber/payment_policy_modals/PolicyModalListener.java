package com.uber.payment_policy_modals;

/**
 * Listener for user actions on the payment policy modal.
 */
public interface PolicyModalListener {

    /**
     * Callback when user takes action
     *
     * @param action action tapped
     */
    void onPrimaryAction(String action);

    /**
     * Callback when user takes secondary action
     */
    void onSecondaryAction(String action);
}
