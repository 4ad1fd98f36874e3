/*
 * Builds the known-user check version parameter from the cached provider on every call, under the
 * shared namespace string and passing 2L as the last argument.
 */
package app.identity.sso

import app.parameters2.ParameterProvider
import com.uber.parameters.models.LongParameter

internal class KnownUserParametersImpl(
    private val cachedParameters: ParameterProvider
) : KnownUserParameters {

    override fun knownUserCheckVersionParameter(): LongParameter =
        LongParameter.create(
            cachedParameters,
            "customer_identity_platform_mobile",
            "known_user_check_version",
            2L
        )
}
