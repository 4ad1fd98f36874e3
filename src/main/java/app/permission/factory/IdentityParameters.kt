/*
 * Declares the boolean-parameter contract and builds its instance from a parameter provider
 * through PermissionCheckerFactory.
 */
package app.permission.factory

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

interface IdentityParameters {
    fun getParameter(): BoolParameter

    companion object {
        fun create(cachedParameters: ParameterProvider): IdentityParameters {
            return PermissionCheckerFactory.create(cachedParameters)
        }
    }
}
