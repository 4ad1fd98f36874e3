/*
 * Exposes the account switcher settings by reading two parameters' cached values on every property
 * access; toInt keeps only the low 32 bits of the Long maximum.
 */
package app.identity.cache

import app.parameters2.ParameterProvider
import identity.backup.AccountSwitcherConfiguration

class AccountSwitcherConfig(
    cachedParameters: ParameterProvider
) : AccountSwitcherConfiguration {

    private val parameters: AccountSwitcherParameters =
        AccountSwitcherParameters.create(cachedParameters)

    override val isEnabled: Boolean
        get() = parameters.enabledParameter().cachedValue

    override val maxAccounts: Int
        get() = parameters.maxAccountsParameter().cachedValue.toInt()
}
