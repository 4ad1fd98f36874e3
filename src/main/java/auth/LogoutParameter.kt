package auth

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

interface LogoutParameter {
  fun parameter(): BoolParameter

  companion object {
    /**
     * Callers get whatever LogoutParameterSource builds from this provider.
     */
    fun create(cachedParameters: ParameterProvider): LogoutParameter {
      return LogoutParameterSource.create(cachedParameters)
    }
  }
}
