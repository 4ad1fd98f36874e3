/*
 * Answers flag checks from the cached parameters' boolean overrides, with or(false) supplying
 * false as the fallback value.
 */
package app.analytics2

import app.parameters2.ParameterProvider

class ExperimentClientImpl(
    val cachedParameters: ParameterProvider
) : ExperimentClient {

    override fun isEnabled(namespace: String, name: String): Boolean {
        return cachedParameters.getOverrides().getBooleanOverride(namespace, name).or(false)
    }

}
