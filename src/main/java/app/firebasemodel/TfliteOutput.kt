/*
 * Pairs the preprocessor metadata with the output buffers, keyed by output tensor index.
 */
package app.firebasemodel

import java.nio.ByteBuffer

/**
 * Our output from the inference.
 */
data class TfliteOutput<PreProcessorMetadata>(
    val preProcessorMetadata: PreProcessorMetadata,
    val output: Map<Int, ByteBuffer>,
) {
    /**
     * The printed label is TFOutput, not the class name.
     */
    override fun toString(): String = "TFOutput(preProcessorMetadata=$preProcessorMetadata, output=$output)"
}
