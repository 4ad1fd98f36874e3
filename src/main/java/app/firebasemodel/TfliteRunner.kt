/*
 * Runs a TensorFlow Lite model. When the model file arrives, it builds one interpreter, gives each
 * output tensor a direct buffer in native byte order and caches the result. Each run rewinds those
 * shared buffers and feeds in the single input buffer. It times the call when a listener exists
 * and returns the same buffer map with the input's metadata. Because every run writes into the
 * same buffers, an output is overwritten by the next run.
 */
package app.firebasemodel

import android.os.SystemClock
import io.reactivex.Single
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import app.metrics.frame.InstrumentationStore
import app.metrics.frame.ProcessStage
import app.metrics.frame.TimingData
import ml.model.LoadUseCase
import ml.model.ModelStore
import org.tensorflow.lite.Interpreter

class TfliteRunner<PreProcessorMetadata>(
    modelProvider: ModelStore<File>,
    tfliteOptions: Interpreter.Options,
    private val listener: InstrumentationStore?,
) : LoadUseCase<TFInput<PreProcessorMetadata>, TfliteOutput<PreProcessorMetadata>> {

    /**
     * This map is filled once, when the cached interpreter is first built. Every run hands out
     * this same map instead of a copy.
     */
    private val outputBuffers = HashMap<Int, ByteBuffer>()
    private var interpreterFactory: (File, Interpreter.Options) -> TfliteInterpreter =
        ::TfliteInterpreter

    private var startTime: Long = -1

    // Allocates one direct output buffer per output tensor once the model is loaded.
    private val interpreterSingle: Single<TfliteInterpreter> =
        modelProvider.model
            .map { m ->
                val itr = interpreterFactory(m, tfliteOptions)
                for (i in 0 until itr.getOutputCount()) {
                    val shape = itr.getOutputShape(i)
                    val dataType = itr.getOutputDataType(i)
                    // The byte size is the element count times the type's width. For example,
                    // shape [1, 10] of FLOAT32 gives 10 * 4 = 40 bytes.
                    val buffer = ByteBuffer.allocateDirect(elementCount(shape) * dataType.byteSize())
                        .apply { order(ByteOrder.nativeOrder()) }
                    outputBuffers[i] = buffer
                }
                itr
            }.cache()

    override fun run(input: TFInput<PreProcessorMetadata>): Single<TfliteOutput<PreProcessorMetadata>> {
        // The rewind happens when run is called, before subscription. On the first run the map can
        // still be empty, but new buffers already start at position zero.
        outputBuffers.entries.forEach { it.value.rewind() }
        return interpreterSingle.map { itr ->
            if (listener != null) {
                // The start time is only set when a listener exists. The record call below is
                // skipped in the same case, so a stale value is never reported.
                startTime = SystemClock.elapsedRealtime()
            }
            itr.run(arrayOf(input.input), outputBuffers)

            listener?.record(
                ProcessStage.EXCECUTOR_PROCESS,
                TimingData(SystemClock.elapsedRealtime() - startTime),
            )
            TfliteOutput(input.preProcessorMetadata, outputBuffers)
        }
    }

    /**
     * An empty shape folds to 1, which is a scalar taking one element.
     */
    private fun elementCount(shape: IntArray) = shape.fold(1) { agg, next -> agg * next }

    /**
     * This wrapper is open, so the factory above can supply a subclass instead of a real
     * Interpreter.
     */
    open class TfliteInterpreter(
        file: File,
        options: Interpreter.Options,
    ) {
        private val interpreter = Interpreter(file, options)
        open fun run(inputs: Array<ByteBuffer>, outputs: Map<Int, ByteBuffer>) = interpreter.runForMultipleInputsOutputs(inputs, outputs)
        open fun getOutputCount() = interpreter.outputTensorCount
        open fun getOutputShape(idx: Int) = interpreter.getOutputTensor(idx).shape()
        open fun getOutputDataType(idx: Int) = interpreter.getOutputTensor(idx).dataType()
    }
}
