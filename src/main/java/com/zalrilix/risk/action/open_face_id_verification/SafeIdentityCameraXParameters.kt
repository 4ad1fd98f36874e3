/*
 * Supplies SafeIdentity camera settings by building parameters under the "safety_driver_id_mobile"
 * namespace from the injected ParameterProvider. Each getter calls create on every access and
 * holds no cached field, so results follow whatever the provider returns at that moment. Only the
 * two preview sizes carry fallback values.
 */
package com.zalrilix.risk.action.open_face_id_verification

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter

class SafeIdentityCameraXParameters(private val parameters: ParameterProvider) :
    SafeIdentityParameters {

    /**
     * When true, SafeIdentity uses CameraX.
     */
    override val useCameraXParameter: BoolParameter
        get() = BoolParameter.create(parameters, "safety_driver_id_mobile",
                "safe_identity_use_camerax")

    /**
     * CameraX preview height, 960 by default.
     */
    override val previewHeightParameter: DoubleParameter
        get() = DoubleParameter.create(parameters, "safety_driver_id_mobile",
                "safe_identity_use_camerax_preview_height", 960.0)

    /**
     * CameraX preview width, 720 by default.
     */
    override val previewWidthParameter: DoubleParameter
        get() = DoubleParameter.create(parameters, "safety_driver_id_mobile",
                "safe_identity_use_camerax_preview_width", 720.0)
}
