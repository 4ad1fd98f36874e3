/*
 * Declares typed accessors for the onboarding's boolean, long and string parameters.
 * OnboardingBuilder supplies the implementation by building a CustomerIdentityParameters over the
 * parent's ParameterProvider for each interactor.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard

import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter

/**
 * The onboarding's identity flags; CustomerIdentityParameters reads them from the parameter store.
 */
interface IdentityParameters {

    fun postLoginParametersFetchEnabled(): BoolParameter

    fun postLoginParametersFetchTimeout(): LongParameter

    fun forgetPasswordNextUrlEnabled(): BoolParameter

    fun forgetPasswordNextUrl(): StringParameter

    fun forgetPasswordNextUrlSource(): StringParameter

    fun fxOnboardingSlideTransition(): BoolParameter

    fun fxOnboardingSocialTransition(): BoolParameter

    fun helixScreenStackInsetFix(): BoolParameter

    fun uauthUslKnownUserParameterEnabled(): BoolParameter

    /**
     * The name gives the unit as milliseconds; the LongParameter type itself carries no unit.
     */
    fun maxWaitTimeForKnownUserApiInMillis(): LongParameter
}
