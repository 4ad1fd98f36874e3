package com.uber.model.core.generated.edge.services.silkscreen

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class OnboardingSelectAccountHint {
    companion object {
        @JvmStatic
        fun stub(): OnboardingSelectAccountHint = OnboardingSelectAccountHint()
    }
}
