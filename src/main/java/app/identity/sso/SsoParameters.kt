/*
 * Implements SsoLibraryConfiguration by reading the cached values of an SsoParameterSet built once
 * in the constructor, so each getter returns whatever the provider currently holds. Two switches,
 * fallback and legacy mode, are fixed to false. getExclusionLabels is the one getter that
 * transforms its value: it turns a comma-separated string into a list and joins it with defaults
 * that a subclass can supply.
 */
package app.identity.sso

import app.parameters2.ParameterProvider
import app.parameters3.TypedParameterSource
import com.uber.parameters.models.BoolParameter

open class SsoParameters(
    cachedParameters: ParameterProvider,
    private val dynamicParameters: TypedParameterSource
) : SsoLibraryConfiguration {

    private val parameters: SsoParameterSet =
        SsoParameterSet.create(cachedParameters)

    /**
     * Open so that subclasses can add labels which getExclusionLabels always includes, placed
     * ahead of the parameter's labels.
     */
    open fun getExcludedLabelsDefaults(): Set<String> {
        return emptySet()
    }

    override fun isFirstPartySsoEnabled(): Boolean {
        return parameters.firstPartySsoEnabledParameter().cachedValue
    }

    /**
     * Returns the parameter object itself rather than the Boolean that isFirstPartySsoEnabled
     * reads from it.
     */
    override fun firstPartySsoEnabledParameter(): BoolParameter {
        return parameters.firstPartySsoEnabledParameter()
    }

    override fun isFallbackEnabled(): Boolean {
        return false
    }

    override fun isKeepSessionOnChangeAccountEnabled(): Boolean {
        return parameters.keepSessionOnChangeAccountEnabledParameter().cachedValue
    }

    // Comma-separated labels from the parameter, trimmed and merged with the defaults.
    override fun getExclusionLabels(): List<String> {
        val labels = parameters.exclusionLabelsParameter().cachedValue

        // A blank value skips splitting and yields no parameter labels. Example: " a, ,b,a "
        // splits to " a", " ", "b" and "a ", which trim to a, empty, b and a. The blank entry is
        // dropped, and the union with empty defaults returns [a, b], since duplicates collapse and
        // first-seen order is kept.
        val split = if (!labels.isBlank()) labels else null
        val split1: List<String>? = split?.split(",")

        val labelList = split1?.mapNotNull {
            val label = it.trim()
            if (!label.isBlank()) label else null
        }

        val exclusionLabels = labelList ?: emptyList()

        return getExcludedLabelsDefaults().union(exclusionLabels).toList()
    }

    override fun getFetchParameterTimeout(): Long {
        return parameters.fetchParameterTimeoutParameter().cachedValue.toLong()
    }

    override fun getExchangeTokenMaxRetries(): Long {
        return parameters.exchangeTokenMaxRetriesParameter().cachedValue.toLong()
    }

    override fun getRevokeTokenMaxRetries(): Long {
        return parameters.revokeTokenMaxRetriesParameter().cachedValue.toLong()
    }

    override fun getRevokeMaxWaitMillis(): Long {
        return parameters.revokeMaxWaitMillisParameter().cachedValue.toLong()
    }

    override fun getLogoutMaxWaitMillis(): Long {
        return parameters.logoutMaxWaitMillisParameter().cachedValue.toLong()
    }

    override fun getRemoteLogoutMaxRetries(): Long {
        return parameters.remoteLogoutMaxRetriesParameter().cachedValue.toLong()
    }

    override fun isDeleteRemoteApiTokenEnabled(): Boolean {
        return parameters.deleteRemoteApiTokenEnabledParameter().cachedValue
    }

    override fun isOndemandRemoteAccountsEnabled(): Boolean {
        return parameters.ondemandRemoteAccountsEnabledParameter().cachedValue
    }

    override fun getReauthenticatorTimeoutMillis(): Long {
        return parameters.reauthenticatorTimeoutParameter().cachedValue.toLong()
    }

    override fun isReauthAnalyticsEnabled(): Boolean {
        return parameters.reauthAnalyticsEnabledParameter().cachedValue
    }

    override fun isLegacyMode(): Boolean {
        return false
    }

    private companion object
}
