/*
 * Answers reporter on/off questions from boolean parameters read through a CachedParameterStore
 * built from the provider. A parameter counts as active when its cached value is true, or when
 * appParameterEvaluator reports it enabled while the store's cacheDisabledParameter has a cached
 * value of false.
 */
package com.uber.reporter

import app.parameters2.ParameterProvider
import app.reporter.ParameterSnapshot
import com.uber.parameters.models.BoolParameter

class ReporterFlags(cachedParameters: ParameterProvider, private val appParameterEvaluator: BoolParameterChecker) : ReporterStatusProvider {
    private val cachedParameterStore: CachedParameterStore = CachedParameterStore.create(cachedParameters)
    /**
     * Computed once, on the first read of isReporterEnabled, and kept for this object's lifetime.
     * isEnabled, by contrast, re-evaluates the unlock parameter on every read.
     */
    private val lazyEnabled = lazy {
        isParameterActive(cachedParameterStore.reporterEnabledParameter())
    }

    override val parameterSnapshot: ParameterSnapshot
        get() = appParameterEvaluator.appType

    override val isEnabled: Boolean
        get() = isParameterActive(cachedParameterStore.unlockParameter())

    override val isReporterEnabled: Boolean
        get() = enabledLazy

    private fun isParameterActive(parameter: BoolParameter): Boolean {
        return isActiveAndUnlocked(parameter) || parameter.cachedValue
    }

    private fun isActiveAndUnlocked(parameter: BoolParameter): Boolean {
        return isEvaluatedTrue(parameter) && isCacheDisabled
    }

    private fun isEvaluatedTrue(parameter: BoolParameter): Boolean {
        return appParameterEvaluator.isParameterEnabled(parameter)
    }

    private val enabledLazy: Boolean
        get() = lazyEnabled.value

    private val isCacheDisabled: Boolean
        get() = cachedParameterStore.cacheDisabledParameter().cachedValue.not()
}
