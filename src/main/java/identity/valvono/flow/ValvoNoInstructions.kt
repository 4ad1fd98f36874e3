package identity.valvono.flow

import android.content.Context
import com.uber.model.core.generated.rtapi.models.safety_identity.ExtendedFeatureSpecDataUnionType
import com.uber.model.core.generated.rtapi.models.safety_identity.Flow
import com.uber.model.core.generated.rtapi.models.safety_identity.PageType
import com.zalrilix.presidio.freight.R
import strings.StringResolver

/**
 * <p>
 * Utility class used to fetch VALVONO flow step instruction text for a page type.
 * </p>
 */
class ValvoNoInstructions(private val parent: CameraStepFactory.Dependencies) {
    private val context: Context
        get() = parent.context()

    private val isFrontDisabled: Boolean
        get() = parent.parameterProvider.frontDisabledParam.getCachedValue()

    private val isBackDisabled: Boolean
        get() = parent.parameterProvider.backDisabledParam.getCachedValue()

    /**
     * Returns null when the front param check fails, when the back check fails and the flow has at
     * most one doc scan feature, or for any page type other than FRONT or BACK.
     */
    fun getInstructionText(flow: Flow, pageType: PageType): String? {
        if (isFrontDisabled) {
            return null
        }

        // with the back disabled, no text is shown unless the flow has more than one doc scan feature
        val shouldIgnoreBackInfo = isBackDisabled && hasAtMostOneValvoNoFeature(flow)
        if (shouldIgnoreBackInfo) {
            return null
        }

        // build the string from the page type front/back of id messages
        return when (pageType) {
            PageType.FRONT -> StringResolver.resolve(
                context,
                null,
                R.string.identity_verification_valvono_front_of_id,
            )
            PageType.BACK -> StringResolver.resolve(
                context,
                null,
                R.string.identity_verification_valvono_back_of_id,
            )
            else -> null
        }
    }

    /**
     * Counts features in all steps whose extended data is doc scan data. Features without extended
     * data are not counted, so a flow with no matches also returns true.
     */
    private fun hasAtMostOneValvoNoFeature(flow: Flow): Boolean {
        val valvoNoCount = flow.clientFlowStepsSpec()
            .flatMap { it.features() }
            .filter { it.extendedData()?.type() == ExtendedFeatureSpecDataUnionType.DOC_SCAN_DATA }
            .size
        return valvoNoCount <= 1
    }
}
