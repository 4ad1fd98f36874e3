/*
 * Picks a preprocessor from the runtime image class, turning camera ImageProxy frames or Bitmaps
 * into TFInput<FrameMetadata>; any other class throws IllegalArgumentException.
 */
package com.uber.ml.vision.common

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import app.firebasemodel.TFInput
import app.metrics.frame.InstrumentationStore
import ml.model.ProcessUseCase
import vision.preprocess.BitmapPreprocessor
import vision.preprocess.FrameMetadata
import vision.preprocess.ImagePreprocessor

object ImageProcessorFactory {
    @Suppress("UNCHECKED_CAST")
    fun <ImageType> createProcessor(
        type: Class<ImageType>,
        configuration: VisionConfiguration,
        instrumentation: InstrumentationStore?
    ): ProcessUseCase<ImageType, TFInput<FrameMetadata>> {
        // The match uses Class equality, so only these exact class objects are accepted. The
        // unchecked casts hold because a matching branch proves ImageType is that class.
        return when (type) {
            ImageProxy::class.java -> ImagePreprocessor(configuration, instrumentation) as ProcessUseCase<ImageType, TFInput<FrameMetadata>>
            Bitmap::class.java -> BitmapPreprocessor(configuration, instrumentation) as ProcessUseCase<ImageType, TFInput<FrameMetadata>>
            else -> throw IllegalArgumentException("ImageType $type is not supported")
        }
    }
}
