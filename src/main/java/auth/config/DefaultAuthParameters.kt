/*
 * Maps each AuthParameters property to a typed parameter in one experiment group, giving a key
 * name and, for long and string values, a fallback default. Each property uses a custom getter, so
 * every read builds a new parameter object through the library factory rather than holding one.
 */
package auth.config

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter

internal class DefaultAuthParameters(
    private val cachedParameters: ParameterProvider,
) : AuthParameters {

    companion object {
        /**
         * Shared namespace for all six keys; changing it moves every parameter to a different
         * group.
         */
        private const val EXPERIMENT_GROUP = "customer_identity_platform_mobile"
    }

    override val isDynamicAuthFlowsEnabled: BoolParameter
        get() = BoolParameter.create(cachedParameters, EXPERIMENT_GROUP, "dynamic_auth_flows_enabled")

    /**
     * Falls back to 3000 milliseconds when the provider supplies no value.
     */
    override val getReauthStartTimeoutMilliseconds: LongParameter
        get() = LongParameter.create(cachedParameters, EXPERIMENT_GROUP, "reauth_start_timeout_milliseconds", 3000L)

    override val isDynamicAuthTestEnabled: BoolParameter
        get() = BoolParameter.create(cachedParameters, EXPERIMENT_GROUP, "dynamic_auth_test_enabled")

    override val getDynamicAuthTestEndpoint: StringParameter
        get() = StringParameter.create(cachedParameters, EXPERIMENT_GROUP, "dynamic_auth_test_endpoint", "")

    override val getDynamicAuthTestMaxAge: LongParameter
        get() = LongParameter.create(cachedParameters, EXPERIMENT_GROUP, "dynamic_auth_test_max_age", 60L)

    override val getDynamicAuthTestAcrValues: StringParameter
        get() = StringParameter.create(cachedParameters, EXPERIMENT_GROUP, "dynamic_auth_test_acr_values", "2")
}
