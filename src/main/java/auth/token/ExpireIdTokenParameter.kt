package auth.token

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

interface ExpireIdTokenParameter {

    val parameter: BoolParameter

    companion object {
        /**
         * Instances are built here, not by constructing the implementation directly.
         */
        fun create(cachedParameters: ParameterProvider): ExpireIdTokenParameter = ExpireIdTokenParameterImpl(cachedParameters)
    }
}
