/*
 * Declares the two account switcher parameters, an on/off flag and a maximum count, plus a factory
 * that returns the internal implementation over a given provider.
 */
package app.identity.cache

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter

interface AccountSwitcherParameters {

    fun enabledParameter(): BoolParameter

    fun maxAccountsParameter(): LongParameter

    companion object {
        /**
         * Builds the implementation, so callers depend only on this interface.
         */
        fun create(cachedParameters: ParameterProvider): AccountSwitcherParameters =
            AccountSwitcherParametersImpl(cachedParameters)
    }
}
