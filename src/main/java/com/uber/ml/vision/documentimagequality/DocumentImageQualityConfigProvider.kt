package com.uber.ml.vision.documentimagequality

import app.parameters2.ParameterProvider

/**
 * Chooses the implementation behind [DocumentImageQualityConfig]: a new
 * [DocumentImageQualityConfigImpl] for the given provider on each call.
 */
object DocumentImageQualityConfigProvider {
    fun create(cachedParameters: ParameterProvider): DocumentImageQualityConfig =
        DocumentImageQualityConfigImpl(cachedParameters)
}
