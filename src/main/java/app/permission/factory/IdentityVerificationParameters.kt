/*
 * Supplies the boolean parameter for IdentityParameters by creating it from the provider, which
 * may be null, and two fixed string identifiers.
 */
package app.permission.factory

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

class IdentityVerificationParameters(private val cachedParameters: ParameterProvider?) :
    IdentityParameters {
    override fun getParameter(): BoolParameter {
        return BoolParameter.create(
            cachedParameters,
            "trusted_identity_mobile",
            "identity_verification_new_deep_link_launch_enabled"
        )
    }
}
