/*
 * Creates each SSO parameter on demand from the cached provider, all under one shared namespace
 * string with a distinct key per parameter. No field holds the results, so every call runs create
 * again, and a caller that reads a value twice goes through create twice. Bool parameters are
 * created from namespace and key alone, while string and long parameters pass one more value after
 * the key.
 */
package app.identity.sso

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter

internal class SsoParameterSetImpl(
    private val cachedParameters: ParameterProvider
) : SsoParameterSet {

    /**
     * Most keys share the identity_sso_ prefix, but this one, the fetch timeout, the
     * reauthenticator timeout and the reauth analytics flag do not, so a search by that prefix
     * misses those four.
     */
    override fun firstPartySsoEnabledParameter(): BoolParameter {
        return BoolParameter.create(
            cachedParameters,
            "customer_identity_platform_mobile",
            "identity_first_party_sso_enabled"
        )
    }

    override fun keepSessionOnChangeAccountEnabledParameter(): BoolParameter {
        return BoolParameter.create(
            cachedParameters,
            "customer_identity_platform_mobile",
            "identity_sso_keep_session_on_change_account_enabled"
        )
    }

    /**
     * The value under this key is a comma-separated label list, which SsoParameters splits, trims
     * and merges with its defaults.
     */
    override fun exclusionLabelsParameter(): StringParameter {
        return StringParameter.create(
            cachedParameters,
            "customer_identity_platform_mobile",
            "identity_sso_exclusion_labels",
            ""
        )
    }

    /**
     * The next four parameters pass 2L, 2L, 2000L and 1000L in that order, and SsoParameters
     * returns each as a Long through toLong.
     */
    override fun exchangeTokenMaxRetriesParameter(): LongParameter {
        return LongParameter.create(
            cachedParameters,
            "customer_identity_platform_mobile",
            "identity_sso_exchange_token_max_retries",
            2L
        )
    }

    override fun revokeTokenMaxRetriesParameter(): LongParameter {
        return LongParameter.create(
            cachedParameters,
            "customer_identity_platform_mobile",
            "identity_sso_revoke_token_max_retries",
            2L
        )
    }

    override fun revokeMaxWaitMillisParameter(): LongParameter {
        return LongParameter.create(
            cachedParameters,
            "customer_identity_platform_mobile",
            "identity_sso_revoke_max_wait_millis",
            2000L
        )
    }

    override fun logoutMaxWaitMillisParameter(): LongParameter {
        return LongParameter.create(
            cachedParameters,
            "customer_identity_platform_mobile",
            "identity_sso_logout_max_wait_millis",
            1000L
        )
    }

    override fun fetchParameterTimeoutParameter(): LongParameter {
        return LongParameter.create(
            cachedParameters,
            "customer_identity_platform_mobile",
            "identity_fetch_parameter_timeout",
            1500L
        )
    }

    override fun remoteLogoutMaxRetriesParameter(): LongParameter {
        return LongParameter.create(
            cachedParameters,
            "customer_identity_platform_mobile",
            "identity_sso_remote_logout_max_retries",
            2L
        )
    }

    /**
     * This flag and the next one are read in SsoParameters only through cachedValue, so each read
     * reflects whatever the provider has cached at that moment.
     */
    override fun deleteRemoteApiTokenEnabledParameter(): BoolParameter {
        return BoolParameter.create(
            cachedParameters,
            "customer_identity_platform_mobile",
            "identity_sso_delete_remote_api_token_enabled"
        )
    }

    override fun ondemandRemoteAccountsEnabledParameter(): BoolParameter {
        return BoolParameter.create(
            cachedParameters,
            "customer_identity_platform_mobile",
            "identity_sso_ondemand_remote_accounts_enabled"
        )
    }

    /**
     * Exposed unchanged through getReauthenticatorTimeoutMillis, passing 15000L as its last
     * argument.
     */
    override fun reauthenticatorTimeoutParameter(): LongParameter {
        return LongParameter.create(
            cachedParameters,
            "customer_identity_platform_mobile",
            "sso_reauthenticator_timeout_millis",
            15000L
        )
    }

    override fun reauthAnalyticsEnabledParameter(): BoolParameter {
        return BoolParameter.create(
            cachedParameters,
            "customer_identity_platform_mobile",
            "first_party_sso_re_authenticator_analytics_enabled"
        )
    }
}
