/*
 * Reads the foundations_mobile_use_common_core Boolean parameter from the foundations_mobile
 * namespace of the given cached parameters.
 */
package app.commoncore

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

class CommonCoreParameterImpl(private val cachedParameters: ParameterProvider) : CommonCoreParameterProvider {
    override fun getCommonCoreParameter(): BoolParameter {
        return BoolParameter.create(cachedParameters, "foundations_mobile", "foundations_mobile_use_common_core")
    }
}
