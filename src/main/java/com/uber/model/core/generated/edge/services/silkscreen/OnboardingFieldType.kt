package com.uber.model.core.generated.edge.services.silkscreen

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * The kind of an onboarding field. JSON carries the constant names; an unrecognised name reads back as UNKNOWN.
 */
@GsonSerializable(OnboardingFieldType_GsonTypeAdapter::class)
enum class OnboardingFieldType {
    UNKNOWN,
    EMAIL_ADDRESS,
    FACEBOOK_TOKEN,
    GOOGLE_TOKEN,
    LINE_TOKEN,
    PASSWORD,
    PHONE_COUNTRY_CODE,
    PHONE_NUMBER,
    PHONE_SMS_OTP,
    PUBLIC_KEY_CREDENTIAL,
    SESSION_VERIFICATION_CODE,
    THIRD_PARTY_CLIENT_ID
}
