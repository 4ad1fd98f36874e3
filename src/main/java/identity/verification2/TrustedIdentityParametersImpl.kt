/*
 * Builds each boolean parameter on request from the shared ParameterProvider, all under the
 * "trusted_identity_mobile" namespace.
 */
package identity.verification2

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

/**
 * Implementation of [TrustedIdentityParameters] backed by [ParameterProvider].
 */
class TrustedIdentityParametersImpl(private val parameters: ParameterProvider) :
  TrustedIdentityParameters {
  override fun titlesOverrideDisabled(): BoolParameter {
    // A new BoolParameter is created on every call; nothing is cached in this class.
    return BoolParameter.create(
      parameters,
      "trusted_identity_mobile",
      "identity_verification_titles_override_disabled"
    )
  }

  override fun requestVerificationNextStepsHandleFix(): BoolParameter {
    // Key request_verification_next_steps_handle_fix in the same namespace.
    return BoolParameter.create(
      parameters,
      "trusted_identity_mobile",
      "request_verification_next_steps_handle_fix"
    )
  }

  override fun newValvoNoUiForDeeplink(): BoolParameter {
    // The key read is idv_new_doc_scan_ui_for_deeplink, which does not match the method name, so
    // search by key when tracing this flag.
    return BoolParameter.create(
      parameters,
      "trusted_identity_mobile",
      "idv_new_doc_scan_ui_for_deeplink"
    )
  }
}
