package com.zalrilix.risk.action.open_face_id_verification

import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter

/**
 * Whether the face-id capture uses the camera library, and the preview size it asks for.
 */
interface SafeIdentityParameters {
    val useCameraXParameter: BoolParameter

    val previewHeightParameter: DoubleParameter

    val previewWidthParameter: DoubleParameter
}
