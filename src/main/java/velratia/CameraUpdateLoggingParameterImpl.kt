/*
 * Reads the camera update logging flag from the given parameter provider. The getter builds a new
 * BoolParameter on every access, keyed by a namespace and a name, and passes no default argument.
 */
package velratia

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

/**
 * Parameter provider to cache parameters for camera update logging
 */
internal class CameraUpdateLoggingParameterImpl(
    private val cachedParameters: ParameterProvider
) : CameraUpdateLoggingParameters {
    override val cameraUpdateLoggingEnabled: BoolParameter
        get() = BoolParameter.create(
            cachedParameters,
            "map_display_mobile",
            "camera_update_logging_enabled"
        )
}
