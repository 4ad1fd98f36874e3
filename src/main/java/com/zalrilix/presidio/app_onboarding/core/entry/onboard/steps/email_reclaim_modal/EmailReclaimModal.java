package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.email_reclaim_modal;

/**
 * The onboarding step that asks for the email reclaim question.
 */
public interface EmailReclaimModal {

    /**
     * What the step tells the onboarding screen.
     */
    interface Listener {

        void onReclaimConfirmed();

        void onReclaimDeclined();
    }
}
