/*
 * Declares the step's tunable values: a polling interval, the delay in seconds before completing
 * after success, and two migration flags.
 */
package com.uber.safety.identity.waiting.verification

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter

/**
 * Parameters for waiting verification step
 */
internal interface WaitingVerificationParameters {

  fun pollingIntervalParam(): LongParameter
  fun successFeedbackDelayParam(): LongParameter
  fun simplificationMigrationParam(): BoolParameter
  fun modalMigrationParam(): BoolParameter

  companion object ParametersFactory {
    /**
     * Builds the instance through WaitingVerificationParametersCache rather than constructing the
     * implementation directly.
     */
    fun create(cachedParameters: ParameterProvider): WaitingVerificationParameters {
      return WaitingVerificationParametersCache.create(cachedParameters)
    }
  }
}
