/*
 * Declares the two launch-id boolean parameters; the companion Factory hands construction to
 * DiFactory.createDi with the given provider.
 */
package app.di

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

interface LaunchIdParameters {
    fun shouldAddLaunchIdToUnifiedReporter(): BoolParameter

    fun launchIdKillSwitch(): BoolParameter

    /** Factory for [LaunchIdParameters] */
    companion object Factory {
        fun create(cachedParameters: ParameterProvider): LaunchIdParameters {
            return DiFactory.createDi(cachedParameters)
        }
    }
}
