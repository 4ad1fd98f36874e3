/*
 * Builds waiting-verification screen content for three states: failure, in progress and success.
 * Each builder prefers server-supplied strings from FailureData or Titles. When a field or the
 * whole object is null, it falls back to bundled string resources resolved through StringResolver.
 * Failure content also takes button titles and an image from the valvoNo branch, and the image
 * enum is mapped to a drawable plus a description. Progress and success content leave the
 * illustration and buttons null.
 */
package safety.identity.content

import android.content.Context
import strings.StringResolver
import com.zalrilix.presidio.freight.R.drawable as DrawableResources
import com.zalrilix.presidio.freight.R.string as StringResources
import com.uber.model.core.generated.rtapi.models.safety_identity.FailureData
import com.uber.model.core.generated.rtapi.models.safety_identity.ImageEnum
import com.uber.model.core.generated.rtapi.models.safety_identity.Titles

object WaitingVerificationContentMapper {
    // Error state
    fun createFromFailure(data: FailureData?, context: Context): WaitingVerificationContent {
        // The title is read only from the riderSelfie branch, so for any other failure kind, or
        // for null data, the resource error title is used.
        val title = getRiderSelfieTitle(data)
            ?: StringResolver.getDynamicString(
                context, null, StringResources.ub__waiting_verification_error_title
            )
        // The message comes from whichever branch the FailureData reports. A null message there
        // also falls back: a cpf failure with no message yields the default error message.
        val message = getFailureMessage(data)
            ?: StringResolver.getDynamicString(
                context, null, StringResources.ub__waiting_verification_error_message
            )
        // These three values read only the valvoNo branch, so for every other failure kind the
        // screen gets no illustration and no button titles.
        val illustration = getValvoNoIllustration(data, context)
        val primaryButtonTitle = getValvoNoPrimaryButtonTitle(data)
        val secondaryButtonTitle = getValvoNoSecondaryButtonTitle(data)

        return WaitingVerificationContent(
            title = title,
            message = message,
            illustrationContent = illustration,
            primaryButtonTitle = primaryButtonTitle,
            secondaryButtonTitle = secondaryButtonTitle
        )
    }

    // Progress state
    fun createProgressContent(
        titles: Titles?,
        context: Context
    ): WaitingVerificationContent {
        // Title and subtitle fall back independently. A Titles object with only the in-progress
        // title set still gets the resource subtitle, and a null Titles uses both resources.
        return WaitingVerificationContent(
            title = titles?.localizedVerificationInProgressTitle()
                ?: StringResolver.getDynamicString(
                    context, null, StringResources.ub__waiting_verification_progress_title
                ),
            message = titles?.localizedVerificationInProgressSubtitle()
                ?: StringResolver.getDynamicString(
                    context, null, StringResources.ub__waiting_verification_progress_subtitle
                )
        )
    }

    // Success state
    fun createSuccessContent(
        titles: Titles?,
        context: Context
    ): WaitingVerificationContent {
        // Same independent fallback as the progress state, but it reads the success fields and
        // success resources.
        return WaitingVerificationContent(
            title = titles?.localizedSuccessTitle()
                ?: StringResolver.getDynamicString(
                    context, null, StringResources.ub__waiting_verification_success_title
                ),
            message = titles?.localizedSuccessSubtitle()
                ?: StringResolver.getDynamicString(
                    context, null, StringResources.ub__waiting_verification_success_subtitle
                )
        )
    }

    // Helper methods for extracting failure data
    private fun getRiderSelfieTitle(data: FailureData?): String? {
        return data?.riderSelfie()?.title()
    }

    private fun getValvoNoPrimaryButtonTitle(data: FailureData?): String? {
        return data?.valvoNo()?.localizedPrimaryButtonTitle()
    }

    private fun getValvoNoSecondaryButtonTitle(data: FailureData?): String? {
        return data?.valvoNo()?.localizedSecondaryButtonTitle()
    }

    private fun getValvoNoIllustration(data: FailureData?, context: Context): IllustrationContent? {
        // Null data, a missing valvoNo branch and a missing image all pass null on, and
        // illustrationForImage turns that into no illustration.
        val image = data?.valvoNo()?.image()
        return illustrationForImage(image, context)
    }

    /**
     * Maps the three known image values to a drawable and a description resolved from resources.
     * Any other value, including null, returns null, so the caller shows no image.
     */
    private fun illustrationForImage(image: ImageEnum?, context: Context): IllustrationContent? {
        return when (image) {
            ImageEnum.CIRCLE_EXCLAMATION_MARK -> {
                IllustrationContent(
                    resId = DrawableResources.circle_exclamation_mark_red,
                    description = StringResolver.getDynamicString(
                        context,
                        null,
                        StringResources.identity_verification_utils_circle_exclamation_mark_description
                    )
                )
            }
            ImageEnum.CLOCK_REFRESH -> {
                IllustrationContent(
                    resId = DrawableResources.clock_refresh_blue,
                    description = StringResolver.getDynamicString(
                        context,
                        null,
                        StringResources.identity_verification_utils_clock_refresh_blue_description
                    )
                )
            }
            ImageEnum.TRIANGLE_EXCLAMATION_MARK -> {
                IllustrationContent(
                    resId = DrawableResources.warning_exclamation_mark_yellow,
                    description = StringResolver.getDynamicString(
                        context,
                        null,
                        StringResources.identity_verification_utils_warning_exclamation_mark_yellow_description
                    )
                )
            }
            else -> null
        }
    }

    private fun getFailureMessage(data: FailureData?): String? {
        // Each check asks which single failure kind the data holds. The first true check wins, and
        // the matching branch's message is returned even when that message is null. A kind not
        // listed here, or null data, gives null, and the caller then uses the resource message.
        return when {
            data == null -> null
            data.isCpf() -> data.cpf()?.message()
            data.isFacebook() -> data.facebook()?.message()
            data.isValvoNo() -> data.valvoNo()?.message()
            data.isRiderSelfie() -> data.riderSelfie()?.message()
            data.isSafetyModelBlock() -> data.safetyModelBlock()?.message()
            data.isTaiwanId() -> data.taiwanId()?.message()
            data.isMinors() -> data.minors()?.message()
            data.isCurp() -> data.curp()?.message()
            data.isSpainId() -> data.spainId()?.message()
            data.isRestrictedDeliveryManualInput() -> data.restrictedDeliveryManualInput()?.message()
            data.isCreditCard() -> data.creditCard()?.message()
            data.isBarCode() -> data.barCode()?.message()
            data.isGreekId() -> data.greekId()?.message()
            else -> null
        }
    }
}
