package com.uber.ml.vision.faceimagequality

import metrics.ProcessResult

/**
 * Face image quality scores together with the detected face rect.
 */
data class FaceImageQualityResults(
    override var results: Map<Any, FaceImageQualityResult>,
    var faceRect: FaceImageQualityFaceRect
): ProcessResult
