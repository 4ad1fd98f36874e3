/*
 * Exposes a boolean parameter for a fixed namespace and key, calling BoolParameter.create on every
 * access with a provider that may be null.
 */
package auth.token

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

class ExpireIdTokenParameterImpl(
        private val cachedParameters: ParameterProvider?
) : ExpireIdTokenParameter {

    override val parameter: BoolParameter
        get() = BoolParameter.create(
                cachedParameters,
                "customer_identity_platform_mobile",
                "identity_check_id_token_expire_enabled",
        )

}
