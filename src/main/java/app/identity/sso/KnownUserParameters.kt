/*
 * Declares the known-user check version parameter, with a static factory callable from Java that
 * returns the internal implementation.
 */
package app.identity.sso

import app.parameters2.ParameterProvider
import com.uber.parameters.models.LongParameter

interface KnownUserParameters {

    fun knownUserCheckVersionParameter(): LongParameter

    companion object {
        @JvmStatic
        fun create(cachedParameters: ParameterProvider): KnownUserParameters =
            KnownUserParametersImpl(cachedParameters)
    }
}
