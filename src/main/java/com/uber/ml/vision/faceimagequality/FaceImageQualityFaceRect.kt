package com.uber.ml.vision.faceimagequality

import android.graphics.RectF

/**
 * A detected face rect with its confidence.
 */
data class FaceImageQualityFaceRect(
    var rect: RectF,
    var confidence: Float
)
