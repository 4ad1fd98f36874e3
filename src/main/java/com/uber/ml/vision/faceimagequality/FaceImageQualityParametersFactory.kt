package com.uber.ml.vision.faceimagequality

import app.parameters2.ParameterProvider

/**
 * Chooses the implementation behind [FaceImageQualityParameters]: a new
 * [FaceImageQualityParametersImpl] for the given provider on each call.
 */
internal object FaceImageQualityParametersFactory {
  fun create(cachedParameters: ParameterProvider): FaceImageQualityParameters =
    FaceImageQualityParametersImpl(cachedParameters)
}
