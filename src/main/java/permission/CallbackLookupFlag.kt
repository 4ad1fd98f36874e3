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
            // Construction is delegated to AppConverter; callers depend only on this interface.
            return AppConverter.create(cachedParameters)
        }
    }
}
