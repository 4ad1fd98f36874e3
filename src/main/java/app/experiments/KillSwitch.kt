/*
 * Declares a source for one boolean kill-switch parameter, with a static factory that delegates
 * construction to ExperimentsProvider.
 */
package app.experiments

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

interface KillSwitch {
    fun getKillSwitch(): BoolParameter

    companion object {
        /**
         * Marked static so Java callers can call KillSwitch.create without going through the
         * companion.
         */
        @JvmStatic
        fun create(cachedParameters: ParameterProvider): KillSwitch =
            ExperimentsProvider.create(cachedParameters)
    }
}
