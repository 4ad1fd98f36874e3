/*
 * Supplies the Boolean parameter that controls Common Core. Its companion factory returns a
 * CommonCoreParameterImpl built on the given cached parameters, which is how CommonCoreFiles
 * obtains it.
 */
package app.commoncore

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

interface CommonCoreParameterProvider {

    companion object Factory {
        /**
         * Builds a CommonCoreParameterImpl reading from the given cached parameters.
         */
        fun create(cachedParameters: ParameterProvider): CommonCoreParameterProvider {
            return CommonCoreParameterImpl(cachedParameters)
        }
    }

    fun getCommonCoreParameter(): BoolParameter
}
