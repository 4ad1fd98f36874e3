package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.credit_card_verification;

import com.uber.model.core.generated.rtapi.services.silkscreen.CreditCardChallengeAnswer;

/**
 * The onboarding step that asks for the card challenge.
 */
public interface CreditCardVerification {

    /**
     * What the step tells the onboarding screen.
     */
    interface Listener {

        void onAnswerSubmitted(CreditCardChallengeAnswer answer);
    }
}
