/*
 * Exposes one boolean parameter behind an interface; the companion's create factory keeps the
 * implementation class out of callers' hands by wrapping the provider in CallbackLookupFlagImpl.
 */
package permission

import com.uber.parameters.models.BoolParameter
import app.parameters2.ParameterProvider

interface CallbackLookupFlag {
    fun getParameter(): BoolParameter
    companion object {
        /**
         * @param cachedParameters Parameter provider
         * @return [CallbackLookupFlag] implementation
         */
        @JvmStatic
        fun create(cachedParameters: ParameterProvider): CallbackLookupFlag {
            return CallbackLookupFlagImpl(cachedParameters)
        }
    }
}
