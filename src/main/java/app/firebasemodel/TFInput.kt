package app.firebasemodel

import java.nio.ByteBuffer

/**
 * The standardized input format for running inference with Firebase model.
 *
 * @param PreProcessorMetadata Additional runtime metadata passed by a preprocessor to postprocessor
 *
 * @property input The input to be consumed by a ml model.
 * @property preProcessorMetadata Additional information that comes out of [preProcessor] in
 * addition to the processor input.
 */
data class TFInput<PreProcessorMetadata>(
    val preProcessorMetadata: PreProcessorMetadata,
    val input: ByteBuffer
)
