/*
 * Supplies a boolean parameter, read through the given ParameterProvider under a fixed namespace
 * and key, to satisfy the HideWebOption contract.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile_verification

import com.uber.parameters.models.BoolParameter
import app.parameters2.ParameterProvider

class HideWebOptionParameter(
    private val parameters: ParameterProvider
) : HideWebOption {
    override fun getHideWebOption(): BoolParameter = BoolParameter.create(
        parameters,
        "customer_identity_platform_mobile",
        "onboarding_hide_web_option"
    )
}
