package com.uber.model.core.generated.presentation.shared.paymentsonboarding

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class OnboardingFlow {
    companion object {
        @JvmStatic
        fun stub(): OnboardingFlow = OnboardingFlow()
    }
}
