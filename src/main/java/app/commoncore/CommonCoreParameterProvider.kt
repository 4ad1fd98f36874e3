package app.commoncore

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

interface CommonCoreParameterProvider {

    companion object Factory {
        /**
         * Delegates to CommonCoreParameters.create, reading from the given cached parameters.
         */
        fun create(cachedParameters: ParameterProvider): CommonCoreParameterProvider {
            return CommonCoreParameters.create(cachedParameters)
        }
    }

    fun getCommonCoreParameter(): BoolParameter
}
