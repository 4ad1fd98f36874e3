package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile_verification

import com.uber.parameters.models.BoolParameter

/**
 * Whether the mobile verification step hides its web option; HideWebOptionParameter reads it.
 */
interface HideWebOption {

    fun getHideWebOption(): BoolParameter
}
