/*
 * Backs each parameter with a lookup in a single namespace, "trusted_identity_mobile", under a key
 * per flag. Each call creates a new parameter object from the shared provider rather than caching
 * one. Only the long and string parameters declare defaults here.
 */
package com.uber.safety.identity.verification.web.based

import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter
import app.parameters2.ParameterProvider

/**
 * Holds no state besides the provider, so creating several instances gives the same lookups.
 */
class WebBasedVerificationParametersImpl(private val cachedParameters: ParameterProvider) : WebBasedVerificationParameters {
    override fun foregroundTimeoutSeconds(): LongParameter {
        // Defaults to 1500 when no value is configured; the key name gives the unit as seconds,
        // which makes 25 minutes.
        return LongParameter.create(cachedParameters, "trusted_identity_mobile", "web_based_verification_foreground_timeout_to_cancel_s", 1500L)
    }

    override fun openUrlExternally(): BoolParameter {
        // No default is passed, so the value used when nothing is configured depends on
        // BoolParameter.create.
        return BoolParameter.create(cachedParameters, "trusted_identity_mobile", "web_based_verification_open_url_externally")
    }

    override fun ocrLabsCheckUrlReadonly(): BoolParameter {
        return BoolParameter.create(cachedParameters, "trusted_identity_mobile", "ocr_labs_check_url_readonly_request_verification_fix")
    }

    override fun supportedUrlHosts(): StringParameter {
        // The default is one comma-separated string with a space after the comma; this code does
        // no splitting or trimming, so whatever reads it must handle that.
        return StringParameter.create(cachedParameters, "trusted_identity_mobile", "supported_url_hosts", "idverify-data, intent")
    }

    override fun checkUrlValidityEnabled(): BoolParameter {
        return BoolParameter.create(cachedParameters, "trusted_identity_mobile", "web_based_verification_check_url_validity_enabled")
    }

    override fun exitConfirmationOnlyOnWebViewFix(): BoolParameter {
        return BoolParameter.create(cachedParameters, "trusted_identity_mobile", "web_based_verification_exit_confirmation_only_on_web_view_fix")
    }

    override fun addStaticIntroScreenEnabled(): BoolParameter {
        return BoolParameter.create(cachedParameters, "trusted_identity_mobile", "web_based_verification_add_static_intro_screen_enabled")
    }

    override fun introScreenTrackingEnabled(): BoolParameter {
        return BoolParameter.create(cachedParameters, "trusted_identity_mobile", "web_based_verification_adds_intro_screen_tracking_enabled")
    }

    override fun defaultLearnMoreLink(): StringParameter {
        // The default is an app deeplink that carries the help page as a percent-encoded query
        // value. It applies only when no value is configured.
        return StringParameter.create(cachedParameters, "trusted_identity_mobile", "web_based_intro_screen_default_learn_more_link", "exampleapp://support_url?contextId=3a5d4162-63c6-43de-90e8-1594debe42a2&helpURL=https%3A%2F%2Fhelp.company.example%2Friders%2Farticle%2Fverify-your-identity-faq%3FnodeId%3D9441c28e-e29f-46f9-b953-f938cf442ed9")
    }
}
