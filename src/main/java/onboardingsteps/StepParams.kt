package onboardingsteps

import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFlowType

/**
 * What the post-sign-in steps start from: the signed-in user's phone and email and how they
 * signed in.
 */
data class StepParams(
    val phoneNumber: String?,
    val countryCode: String?,
    val flowType: OnboardingFlowType?,
    val isFullSignup: Boolean,
    val sourceApp: String?,
    val email: String?,
    val isAutoLogin: Boolean,
    val shouldCreatePasskey: Boolean,
)
