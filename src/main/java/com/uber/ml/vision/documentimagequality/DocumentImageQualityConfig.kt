/*
 * Declares the remotely tunable settings of the document image quality model: thread count, input
 * size and tensor type, which model to load, upload limits and the glare reduction factor. create
 * passes the provider on to DocumentImageQualityConfigProvider.
 */
package com.uber.ml.vision.documentimagequality

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter

interface DocumentImageQualityConfig {
    val numThreads: LongParameter

    val inputDimension: LongParameter

    val inputType: StringParameter

    val modelName: StringParameter

    val isModelEnabled: BoolParameter

    val maModelName: StringParameter

    val uploadCount: LongParameter

    val uploadThresholdTime: DoubleParameter

    val uploadEndpoint: StringParameter

    val glareIdSideReduction: DoubleParameter

    companion object {
        fun create(cachedParameters: ParameterProvider): DocumentImageQualityConfig {
            return DocumentImageQualityConfigProvider.create(cachedParameters)
        }
    }
}
