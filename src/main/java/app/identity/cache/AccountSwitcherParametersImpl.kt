/*
 * Builds each account switcher parameter from the cached provider, under one shared namespace
 * string and its own key. Nothing is stored: every call runs create again, and the count parameter
 * passes 3L as an extra last argument.
 */
package app.identity.cache

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter

internal class AccountSwitcherParametersImpl(
    private val cachedParameters: ParameterProvider
) : AccountSwitcherParameters {

    override fun enabledParameter(): BoolParameter =
        BoolParameter.create(
            cachedParameters,
            "customer_identity_platform_mobile",
            "account_switcher_enabled"
        )

    override fun maxAccountsParameter(): LongParameter =
        LongParameter.create(
            cachedParameters,
            "customer_identity_platform_mobile",
            "account_switcher_max_accounts",
            3L
        )
}
