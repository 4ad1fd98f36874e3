package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.emailpassword

import com.uber.parameters.models.BoolParameter

/**
 * The email/password step's flags; EmailPasswordParameters reads them from the parameter store.
 */
interface EmailPasswordStepParameters {

    fun persistUsernameForPrefill(): BoolParameter
}
