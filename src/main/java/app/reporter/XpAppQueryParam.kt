/*
 * Pairs an experiment identifier with an app parameter snapshot as one value.
 */
package app.reporter

data class XpAppQueryParam(
        val xp: XpIdentifier,
        val appIdentifier: ParameterSnapshot
)
