/*
 * Implements the launch-id flags by building boolean parameters from the provider under the
 * "rider_foundations_mobile" namespace, calling BoolParameter.create anew on each call.
 */
package app.di

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

class LaunchIdParametersImpl(private val cachedParameters: ParameterProvider) : LaunchIdParameters {
    override fun shouldAddLaunchIdToUnifiedReporter(): BoolParameter {
        return BoolParameter.create(
            cachedParameters,
            "rider_foundations_mobile",
            "should_add_launch_id_to_unified_reporter",
        )
    }

    /**
     * LaunchIdProviderFactory reads this flag's cached value, and true makes it return an empty
     * text source.
     */
    override fun launchIdKillSwitch() = BoolParameter.create(
        cachedParameters,
        "rider_foundations_mobile",
        "launch_id_kill_switch",
    )
}
