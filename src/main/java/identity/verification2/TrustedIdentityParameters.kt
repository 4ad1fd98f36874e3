/*
 * Exposes the trusted-identity boolean parameters, with create building the
 * ParameterProvider-backed implementation.
 */
package identity.verification2

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

interface TrustedIdentityParameters {

  fun titlesOverrideDisabled(): BoolParameter

  fun requestVerificationNextStepsHandleFix(): BoolParameter

  fun newValvoNoUiForDeeplink(): BoolParameter

  companion object Factory {

    /**
     * Each call returns a new TrustedIdentityParametersImpl reading from the given provider.
     */
    @JvmStatic
    fun create(cachedParameters: ParameterProvider): TrustedIdentityParameters =
      TrustedIdentityParametersImpl(cachedParameters)
  }
}
