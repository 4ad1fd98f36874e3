package app.identity.error

import api.result.SubmitFormException
import com.uber.model.core.generated.edge.services.silkscreen.OnboardingFieldType
import com.uber.model.core.generated.edge.services.silkscreen.OnboardingScreenType
import com.uber.model.core.generated.edge.services.silkscreen.SubmitFormErrors

/**
 * A utility object that maps Exceptions to [IdentityErrorInfo]
 */
object IdentityErrorMapper {
    /**
     * Maps the incoming Exception to [IdentityErrorInfo].
     *
     * @param e - the Exception to handle
     * @param onboardingScreenType - the current onboarding screen state
     * @param onboardingFieldType - the current onboarding field type
     * @param defaultMessage - the default String message to display
     *
     * @return a [IdentityErrorInfo], if the Exception cannot be mapped to a [IdentityErrorInfo], returns the default [defaultMessage] as the message.
     */
    fun map(
        e: Exception?,
        onboardingScreenType: OnboardingScreenType,
        onboardingFieldType: OnboardingFieldType,
        defaultMessage: String,
    ): IdentityErrorInfo {
        // A null exception, or one with a null message, falls back to defaultMessage. That value
        // is also the fallback for every form-error lookup below.
        val rawMessage = e?.message ?: defaultMessage
        val identityErrorInfo = when (e) {
            is SubmitFormException -> e.errors.mapFormErrors(onboardingScreenType, onboardingFieldType, rawMessage)
            else -> IdentityErrorInfo(message = rawMessage)
        }
        return identityErrorInfo
    }

    /**
     * Maps a error with a format in [SubmitFormErrors] to a [IdentityErrorInfo].
     *
     * @param defaultMessage - the default String message to display
     * @param screenType - the current onboarding screen state
     * @param fieldType - the current onboarding field type
     *
     * @return a IdentityErrorInfo, if the errors cannot be mapped to a [IdentityErrorInfo], returns the default [defaultMessage] as the message.
     */
    private fun SubmitFormErrors?.mapFormErrors(
        screenType: OnboardingScreenType,
        fieldType: OnboardingFieldType,
        defaultMessage: String
    ): IdentityErrorInfo {
        // Null SubmitFormErrors or no formError gives just the fallback message with no title.
        val error = this?.formError() ?: return IdentityErrorInfo(message = defaultMessage)
        // Only the first screen error matching the current screen type is used; the rest are
        // ignored.
        val screenError = error.screenErrors()?.find { it.screenType() == screenType }
        // Try to get form error
        val formError = screenError?.supportForm()
        // A support form wins over field errors even when its message is null. In that case
        // defaultMessage is shown under the form's title.
        if (null != formError) {
            return IdentityErrorInfo(message = formError.message() ?: defaultMessage, title = formError.title())
        }
        // Fallback to field error
        return IdentityErrorInfo(
            message =
            screenError?.errors()?.entries?.find { it.key == fieldType }?.value?.message() ?: defaultMessage)
    }
}
