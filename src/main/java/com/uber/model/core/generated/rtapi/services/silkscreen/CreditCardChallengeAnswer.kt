package com.uber.model.core.generated.rtapi.services.silkscreen

/**
 * The user's answer to the credit-card challenge of the sign-in flow. The onboarding steps only
 * hand it on to the onboarding state, so it carries no fields of its own here.
 */
open class CreditCardChallengeAnswer
