/*
 * Lists the SSO settings as typed parameter objects: flags as BoolParameter, the exclusion labels
 * as a StringParameter, and retry counts, waits and timeouts as LongParameter. Callers read
 * cachedValue from what these methods return, and SsoParameters reads every one of them. The
 * companion's create returns the implementation, which is internal to the module.
 */
package app.identity.sso

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter

interface SsoParameterSet {

    fun firstPartySsoEnabledParameter(): BoolParameter

    fun keepSessionOnChangeAccountEnabledParameter(): BoolParameter

    fun exclusionLabelsParameter(): StringParameter

    fun exchangeTokenMaxRetriesParameter(): LongParameter

    fun revokeTokenMaxRetriesParameter(): LongParameter

    fun revokeMaxWaitMillisParameter(): LongParameter

    fun logoutMaxWaitMillisParameter(): LongParameter

    fun fetchParameterTimeoutParameter(): LongParameter

    fun remoteLogoutMaxRetriesParameter(): LongParameter

    fun deleteRemoteApiTokenEnabledParameter(): BoolParameter

    fun ondemandRemoteAccountsEnabledParameter(): BoolParameter

    fun reauthenticatorTimeoutParameter(): LongParameter

    fun reauthAnalyticsEnabledParameter(): BoolParameter

    companion object {
        /**
         * Builds an SsoParameterSetImpl, so callers depend only on this interface.
         */
        fun create(cachedParameters: ParameterProvider): SsoParameterSet =
            SsoParameterSetImpl(cachedParameters)
    }
}
