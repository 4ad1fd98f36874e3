/*
 * Exposes the email-password step's single flag, persist_username_for_prefill, from the injected
 * ParameterProvider under customer_identity_platform_mobile. CustomerIdentityParameters declares
 * that same name in its own separate constant.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.emailpassword

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

class EmailPasswordParameters(private val store: ParameterProvider) : EmailPasswordStepParameters {

    companion object {
        private const val FEATURE_NAME = "customer_identity_platform_mobile"
    }

    override fun persistUsernameForPrefill(): BoolParameter {
        return BoolParameter.create(
                store,
                FEATURE_NAME,
                "persist_username_for_prefill")
    }
}
