package com.uber.model.core.generated.rtapi.services.silkscreen

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * The onboarding flow a form belongs to. JSON carries the constant names; an unrecognised name reads back as UNKNOWN.
 */
@GsonSerializable(OnboardingFlowType_GsonTypeAdapter::class)
enum class OnboardingFlowType {
    UNKNOWN,
    ACCOUNT_RECOVERY,
    INITIAL,
    SIGN_IN,
    SIGN_UP,
    THIRD_PARTY
}
