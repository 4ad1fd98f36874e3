/*
 * Answers the identity onboarding flow's parameter queries. Each method builds a typed parameter
 * from three things: the injected ParameterProvider, the shared feature name, and a key of its
 * own. The Bool parameters pass only those three. The Long and String parameters also pass a
 * trailing value, such as 2, 1000 or "auth".
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter

class CustomerIdentityParameters(private val store: ParameterProvider)
    : IdentityParameters {

    companion object {
        /**
         * Every key in this class is looked up under this one name, so changing it moves all ten
         * parameters at once.
         */
        private const val FEATURE_NAME = "customer_identity_platform_mobile"
    }

    override fun postLoginParametersFetchEnabled(): BoolParameter {
        return BoolParameter.create(
            store,
            FEATURE_NAME,
            "post_login_parameters_fetch_enabled")
    }

    /**
     * The key names no unit, unlike maxWaitTimeForKnownUserApiInMillis below. Callers must
     * therefore agree on how to read this value and the 2 given here.
     */
    override fun postLoginParametersFetchTimeout(): LongParameter {
        return LongParameter.create(
            store,
            FEATURE_NAME,
            "post_login_parameters_fetch_timeout",
            2)
    }

    override fun forgetPasswordNextUrlEnabled(): BoolParameter {
        return BoolParameter.create(
            store,
            FEATURE_NAME,
            "android_forget_password_next_url")
    }

    /**
     * The key is the flag key above with _next_url appended. The flag and the URL therefore stay
     * separate entries even though they share a prefix.
     */
    override fun forgetPasswordNextUrl(): StringParameter {
        return StringParameter.create(
            store,
            FEATURE_NAME,
            "android_forget_password_next_url_next_url",
            "")
    }

    override fun forgetPasswordNextUrlSource(): StringParameter {
        return StringParameter.create(
            store,
            FEATURE_NAME,
            "android_forget_password_next_url_source",
            "auth")
    }

    override fun fxOnboardingSlideTransition(): BoolParameter {
        return BoolParameter.create(
            store,
            FEATURE_NAME,
            "fx_onboarding_slide_transition")
    }

    override fun fxOnboardingSocialTransition(): BoolParameter {
        return BoolParameter.create(
            store,
            FEATURE_NAME,
            "fx_onboarding_social_transition")
    }

    override fun helixScreenStackInsetFix(): BoolParameter {
        return BoolParameter.create(
            store,
            FEATURE_NAME,
            "helix_screen_stack_inset_fix")
    }

    override fun uauthUslKnownUserParameterEnabled(): BoolParameter {
        return BoolParameter.create(
            store,
            FEATURE_NAME,
            "uauth_usl_known_user_parameter_enabled")
    }

    /**
     * The key states milliseconds, so the trailing 1000 here stands for one second.
     */
    override fun maxWaitTimeForKnownUserApiInMillis(): LongParameter {
        return LongParameter.create(
            store,
            FEATURE_NAME,
            "max_wait_time_for_known_user_api_in_millis",
            1000)
    }


}
