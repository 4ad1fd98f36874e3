/*
 * Supplies the token sync worker flag as a BoolParameter built from the cached provider, with a
 * fixed namespace and key.
 */
package app.parameters9

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

/** Providers of Identity Common Boolean parameters. */
class IdentityBoolParameterProvider(private val cachedParameters: ParameterProvider) :
  BoolParameterProvider {

  /**
   * This is a getter, so each read builds a new BoolParameter.
   */
  override val identityTokenSyncWorkerEnabled: BoolParameter
    get() =
      BoolParameter.create(
        cachedParameters,
        "customer_identity_platform_mobile",
        "identity_common_sync_id_token_worker_enabled"
      )
}
