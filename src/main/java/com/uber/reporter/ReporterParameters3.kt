package com.uber.reporter

import com.uber.parameters.models.BoolParameter
import app.parameters2.ParameterProvider

/**
 * Accessors return BoolParameter objects rather than plain booleans. Adding a flag means adding an
 * accessor here and to the implementation that ReporterStoreFactory returns.
 */
interface ReporterParameters3 {

    fun featureFlagLetterA(): BoolParameter
    fun featureFlagLetterB(): BoolParameter
    fun featureFlagLetterC(): BoolParameter
    fun featureFlagLetterD(): BoolParameter
    fun featureFlagLetterE(): BoolParameter
    fun featureFlagLetterF(): BoolParameter
    fun featureFlagLetterG(): BoolParameter
    fun featureFlagLetterH(): BoolParameter
    fun featureFlagLetterI(): BoolParameter
    fun featureFlagLetterJ(): BoolParameter
    fun featureFlagLetterK(): BoolParameter
    fun featureFlagLetterL(): BoolParameter
    fun featureFlagLetterM(): BoolParameter
    fun featureFlagLetterN(): BoolParameter
    fun featureFlagLetterO(): BoolParameter

    fun featureFlagA(): BoolParameter
    fun featureFlagB(): BoolParameter
    fun featureFlagC(): BoolParameter
    fun featureFlagD(): BoolParameter
    fun featureFlagE(): BoolParameter
    fun featureFlagF(): BoolParameter
    fun featureFlagG(): BoolParameter
    fun featureFlagH(): BoolParameter
    fun featureFlagI(): BoolParameter
    fun featureFlagJ(): BoolParameter
    fun featureFlagK(): BoolParameter
    fun featureFlagL(): BoolParameter
    fun featureFlagM(): BoolParameter
    fun featureFlagN(): BoolParameter
    fun featureFlagO(): BoolParameter
    fun featureFlagP(): BoolParameter
    fun featureFlagQ(): BoolParameter
    fun featureFlagR(): BoolParameter
    fun featureFlagS(): BoolParameter
    fun featureFlagT(): BoolParameter
    fun featureFlagU(): BoolParameter
    fun featureFlagV(): BoolParameter
    fun featureFlagW(): BoolParameter
    fun featureFlagX(): BoolParameter
    fun featureFlagY(): BoolParameter
    fun featureFlagZ(): BoolParameter

    companion object {

        /**
         * Delegates to ReporterStoreFactory, which builds the implementation from the given
         * provider.
         */
        fun create(cachedParameters: ParameterProvider): ReporterParameters3 {
            return ReporterStoreFactory.create(cachedParameters)
        }
    }
}
