/*
 * Declares the camera update logging flag. Its factory builds an instance from a parameter
 * provider by delegating to SessionFactory.create.
 */
package velratia

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

interface CameraUpdateLoggingParameters {
    companion object {
        fun fromCachedParameters(cachedParameters: ParameterProvider): CameraUpdateLoggingParameters {
            return SessionFactory.create(cachedParameters)
        }
    }

    val cameraUpdateLoggingEnabled: BoolParameter
}
