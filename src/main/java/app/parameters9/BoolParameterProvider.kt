package app.parameters9

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

/** Parameters-based Boolean parameter provider. */
interface BoolParameterProvider {

  /** @return Parameter that controls enablement of the common identity ID token sync worker. */
  val identityTokenSyncWorkerEnabled: BoolParameter

  /** Factory to provide implementations for [BoolParameterProvider]. */
  companion object Factory {

    /** @return a [BoolParameterProvider]. */
    fun create(cachedParameters: ParameterProvider): BoolParameterProvider =
      IdentityBoolParameterProvider(cachedParameters)
  }
}
