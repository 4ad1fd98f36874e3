/*
 * Decides whether a boolean parameter is on by asking the rolled-out matcher about the parameter's
 * namespace and name together with the app-type snapshot.
 */
package com.uber.reporter

import com.uber.parameters.models.BoolParameter
import app.reporter.ParameterSnapshot
import app.reporter.RolledOutXpMatcher
import app.reporter.XpAppQueryParam
import app.reporter.XpIdentifier

class BoolParameterChecker(
    private val appProvider: LoggingConfigSource,
    private val rolledOutXpModelMapper: RolledOutXpMatcher
) {
    /**
     * The snapshot is built once, on the first read of appType, and reused for every later check.
     */
    private val appTypeLazy: Lazy<ParameterSnapshot> = lazy { ParameterSnapshot(appProvider.type) }

    fun isParameterEnabled(param: BoolParameter): Boolean {
        val namespace = param.parameterNamespace
        val name = param.parameterName

        val xpIdentifier = XpIdentifier(
                namespace,
                name
        )

        // The result depends only on the matcher's answer for this identifier and app type.
        return rolledOutXpModelMapper.matches(
                XpAppQueryParam(
                        xpIdentifier,
                        appType
                )
        )
    }

    val appType: ParameterSnapshot
        get() = appTypeLazy.value
}
