/*
 * Declares the typed accessors from which the face image quality model reads its settings. create
 * hands construction to FaceImageQualityParametersFactory, so callers depend only on this
 * interface.
 */
package com.uber.ml.vision.faceimagequality

import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter
import app.parameters2.ParameterProvider

interface FaceImageQualityParameters {
  fun numThreads(): LongParameter
  fun modelInputDimension(): LongParameter
  fun modelInputType(): StringParameter
  fun modelName(): StringParameter
  fun isModelEnabled(): BoolParameter
  fun maModelName(): StringParameter
  fun uploadCount(): LongParameter
  fun uploadThresholdTime(): DoubleParameter
  fun fileUploaderEndpoint(): StringParameter

  companion object {
    fun create(cachedParameters: ParameterProvider): FaceImageQualityParameters {
      return FaceImageQualityParametersFactory.create(cachedParameters)
    }
  }
}
