package com.uber.model.core.generated.rtapi.services.silkscreen

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * The kind of an onboarding screen. JSON carries the constant names; an unrecognised name reads back as UNKNOWN.
 */
@GsonSerializable(OnboardingScreenType_GsonTypeAdapter::class)
enum class OnboardingScreenType {
    UNKNOWN,
    EMAIL,
    IDENTITY_PASSWORD,
    PHONE_NUMBER_INITIAL,
    PHONE_OTP,
    PUBLIC_KEY_CREDENTIAL,
    SESSION_VERIFICATION,
    SIGN_IN_PASSWORD_MANAGER,
    SOCIAL
}
