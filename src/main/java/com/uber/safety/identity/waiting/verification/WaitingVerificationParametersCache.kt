/*
 * Wraps a WaitingVerificationParameters so that each of its four parameter factories runs at most
 * once. The companion builds the Impl over a ParameterProvider and hands it to the private
 * constructor. Each lazy delegate calls the wrapped method on first use and returns that same
 * object on every later call.
 */
package com.uber.safety.identity.waiting.verification

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter

/**
 * Builds each parameter of [WaitingVerificationParametersImpl] once and hands the same one back
 * on every later call.
 */
internal class WaitingVerificationParametersCache private constructor(
  parameters: WaitingVerificationParameters
) : WaitingVerificationParameters {

  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still build the parameter
   * only once.
   */
  private val pollingInterval by lazy { parameters.pollingIntervalParam() }
  private val successFeedbackDelay by lazy { parameters.successFeedbackDelayParam() }
  private val simplificationMigration by lazy { parameters.simplificationMigrationParam() }
  private val modalMigration by lazy { parameters.modalMigrationParam() }

  override fun pollingIntervalParam(): LongParameter = pollingInterval

  override fun successFeedbackDelayParam(): LongParameter = successFeedbackDelay

  override fun simplificationMigrationParam(): BoolParameter = simplificationMigration

  override fun modalMigrationParam(): BoolParameter = modalMigration

  companion object {
    fun create(cachedParameters: ParameterProvider): WaitingVerificationParameters =
      WaitingVerificationParametersCache(WaitingVerificationParametersImpl(cachedParameters))
  }
}
