package com.uber.model.core.generated.rtapi.models.safety_identity

/**
 * A feature a flow step asks for, with its feature-specific data.
 */
data class FeatureSpec @JvmOverloads constructor(
    private val extendedData: ExtendedFeatureSpecData? = null
) {
    fun extendedData(): ExtendedFeatureSpecData? = extendedData
}
