/*
 * Declares the flags and values that the web-based verification flow reads, each returned as a
 * typed parameter object, plus a factory that builds them from a ParameterProvider.
 */
package com.uber.safety.identity.verification.web.based

import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter
import app.parameters2.ParameterProvider

interface WebBasedVerificationParameters {
  fun foregroundTimeoutSeconds(): LongParameter

  fun openUrlExternally(): BoolParameter

  fun ocrLabsCheckUrlReadonly(): BoolParameter

  fun supportedUrlHosts(): StringParameter

  fun checkUrlValidityEnabled(): BoolParameter

  fun exitConfirmationOnlyOnWebViewFix(): BoolParameter

  fun addStaticIntroScreenEnabled(): BoolParameter

  fun introScreenTrackingEnabled(): BoolParameter

  fun defaultLearnMoreLink(): StringParameter

  companion object {
    /**
     * Construction is delegated to WebBasedHelper, so callers such as the scope module only need a
     * ParameterProvider.
     */
    fun create(cachedParameters: ParameterProvider): WebBasedVerificationParameters {
      return WebBasedHelper.create(cachedParameters)
    }
  }
}
