package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.reset_account;

/**
 * The onboarding step that asks for the account reset offer.
 */
public interface ResetAccount {

    /**
     * What the step tells the onboarding screen.
     */
    interface Listener {

        void onResetAccount(boolean dismissed);
    }
}
