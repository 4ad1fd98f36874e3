/*
 * Builds the logout_info_simple_store_enabled boolean parameter in the customer identity namespace
 * from the injected provider, anew on every call.
 */
package auth

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

internal class LogoutSimpleStoreParameter(private val parameters: ParameterProvider) : LogoutParameter {
  override fun parameter(): BoolParameter {
    return BoolParameter.create(
      parameters,
      "customer_identity_platform_mobile",
      "logout_info_simple_store_enabled"
    )
  }
}
