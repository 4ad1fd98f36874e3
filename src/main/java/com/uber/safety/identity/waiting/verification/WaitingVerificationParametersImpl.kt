/*
 * Implements the parameters by building each one from the provider, with trusted_identity_mobile
 * as the first key and a separate second key for each value.
 */
package com.uber.safety.identity.waiting.verification

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter

internal class WaitingVerificationParametersImpl(
  private val cachedParameters: ParameterProvider
) : WaitingVerificationParameters {

  /**
   * A new parameter object is built on each call; 15 is the fallback value.
   */
  override fun pollingIntervalParam(): LongParameter {
    return LongParameter.create(cachedParameters, "trusted_identity_mobile",
      "need_verification_worker_polling_interval", 15L)
  }

  /**
   * Fallback of 3; the interactor reads this value as seconds for its success timer.
   */
  override fun successFeedbackDelayParam(): LongParameter {
    return LongParameter.create(cachedParameters, "trusted_identity_mobile",
      "waiting_verification_success_feedback_delay_s", 3L)
  }

  /**
   * Both boolean flags are created without an explicit default.
   */
  override fun simplificationMigrationParam(): BoolParameter {
    return BoolParameter.create(cachedParameters, "trusted_identity_mobile",
      "waiting_verification_simplification_migration")
  }

  override fun modalMigrationParam(): BoolParameter {
    return BoolParameter.create(cachedParameters, "trusted_identity_mobile",
      "waiting_verification_modal_migration")
  }
}
