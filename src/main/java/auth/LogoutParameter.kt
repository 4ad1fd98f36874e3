/*
 * Exposes a boolean parameter through an interface whose factory always returns the implementation
 * that reads the given provider.
 */
package auth

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

interface LogoutParameter {
  fun parameter(): BoolParameter

  companion object {
    /**
     * Callers get a LogoutSimpleStoreParameter reading this provider.
     */
    fun create(cachedParameters: ParameterProvider): LogoutParameter {
      return LogoutSimpleStoreParameter(cachedParameters)
    }
  }
}
