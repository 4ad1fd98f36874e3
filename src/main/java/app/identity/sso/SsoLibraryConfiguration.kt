package app.identity.sso

import com.uber.parameters.models.BoolParameter

/**
 * The settings of the single sign-on library (SsoParameters reads them from parameters).
 */
interface SsoLibraryConfiguration {
    fun isFirstPartySsoEnabled(): Boolean

    fun firstPartySsoEnabledParameter(): BoolParameter

    fun isFallbackEnabled(): Boolean

    fun isKeepSessionOnChangeAccountEnabled(): Boolean

    fun getExclusionLabels(): List<String>

    fun getFetchParameterTimeout(): Long

    fun getExchangeTokenMaxRetries(): Long

    fun getRevokeTokenMaxRetries(): Long

    fun getRevokeMaxWaitMillis(): Long

    fun getLogoutMaxWaitMillis(): Long

    fun getRemoteLogoutMaxRetries(): Long

    fun isDeleteRemoteApiTokenEnabled(): Boolean

    fun isOndemandRemoteAccountsEnabled(): Boolean

    fun getReauthenticatorTimeoutMillis(): Long

    fun isReauthAnalyticsEnabled(): Boolean

    fun isLegacyMode(): Boolean

    /** Whether this app signs in through the SSO library rather than the legacy mode (told to other apps' providers). */
    fun isSsoLibraryVariant(): Boolean = !isLegacyMode()

    /** Whether the account selector marks accounts that can sign in here already; off unless set. */
    fun isOnboardedTagEnabled(): Boolean = false

    /** The identifiers of the apps that share sign-in with this one; none unless set. */
    fun getEnabledApps(): List<String> = emptyList()

    /** Whether other apps' accounts are read one provider at a time (each its own list); off unless set. */
    fun isPerUriQueryEnabled(): Boolean = false
}
