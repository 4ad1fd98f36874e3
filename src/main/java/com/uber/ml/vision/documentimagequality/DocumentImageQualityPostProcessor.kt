/*
 * Turns the four raw TFLite output buffers of the document quality model into
 * DocumentImageQualityResults. These hold a blur score scaled to [0, 1], the highest glare value
 * inside a shrunken ID rect, and that rect with its confidence. execute defers the work to a
 * Single, and the companion's postProcess reads output 0 for blur, 2 for the rect, 1 for the glare
 * map and 3 for the rect confidence. The rect is parsed before the glare map is searched because
 * maxInRect needs its normalized bounds. Timing, and the results when tracking is on, go to the
 * optional InstrumentationStore.
 */
package com.uber.ml.vision.documentimagequality

import android.graphics.RectF
import android.os.SystemClock
import com.uber.ml.vision.common.BufferUtils
import com.uber.ml.vision.common.VisionConfiguration
import io.reactivex.Single
import java.nio.ByteBuffer
import java.nio.FloatBuffer
import app.metrics.frame.InstrumentationStore
import app.metrics.frame.ProcessStage
import metrics.ResultsEvent
import app.metrics.frame.TimingData
import ml.model.SaveUseCase
import vision.preprocess.FrameMetadata
import app.firebasemodel.TfliteOutput

internal class DocumentImageQualityPostProcessor(
    private val configuration: VisionConfiguration,
    private val instrumentation: InstrumentationStore?,
    private val rectScale: Float
) : SaveUseCase<TfliteOutput<FrameMetadata>, DocumentImageQualityResults> {
    /**
     * Only the width is read, because the glare map is treated as a square of inputSize by
     * inputSize values.
     */
    private val inputSize = configuration.modelInputSize.width
    /**
     * It stays -1 until a frame is processed with instrumentation present, which is also the only
     * case in which it is read.
     */
    private var startTime: Long = -1
    /**
     * Allocated once on first use and reused for every frame's glare map.
     */
    private val outputBuffer by lazy { FloatArray(inputSize * inputSize) }

    override fun execute(input: TfliteOutput<FrameMetadata>) = Single.fromCallable {
        postProcess(input, this)
    }

    companion object {
        private fun postProcess(
            input: TfliteOutput<FrameMetadata>,
            processor: DocumentImageQualityPostProcessor
        ): DocumentImageQualityResults {
            // Throws IllegalArgumentException for any output map that does not have exactly four
            // entries.
            require(input.output.size == 4) {
                "TFDocumentImageQualityPostProcessor needs a mapping of size 4 given " +
                        "input is ${input.output.size}"
            }
            processor.instrumentation
                ?.run { processor.startTime = SystemClock.elapsedRealtime() }
            val blurScore = with(processor) { checkNotNull(input.output[0]).parseScore() }
            val rect = with(processor) { checkNotNull(input.output[2]).parseRect() }
            val maxGlare = processor.maxInRect(
                rect,
                BufferUtils.toFloatBuffer(checkNotNull(input.output[1]))
            )
            val idRect = run {
                // Only the first float of output 3 is read as the rect confidence.
                val confidence = BufferUtils.toFloatBuffer(checkNotNull(input.output[3])).get(0)
                DocumentImageQualityRect(rect, confidence)
            }

            val qualityMap = mapOf(
                DocumentImageQualityType.BLUR to DocumentImageQualityResult(blurScore),
                DocumentImageQualityType.GLARE to DocumentImageQualityResult(maxGlare),
            )
            // The duration is the elapsed realtime since the start time captured above.
            processor.instrumentation?.apply {
                record(ProcessStage.POSTPROCESSOR_PROCESS,
                    TimingData(duration = SystemClock.elapsedRealtime() - processor.startTime))
            }
            val results = DocumentImageQualityResults(qualityMap, idRect)
            if (processor.configuration.shouldTrackModelInputOutput) {
                processor.instrumentation?.record(ProcessStage.POSTPROCESSOR_PROCESS, ResultsEvent(results))
            }
            return results
        }
    }

    /**
     * Highest glare score inside [rect], with its sides scaled by [rectScale].
     */
    private fun maxInRect(rect: RectF, buffer: FloatBuffer): Float {
        // Bulk-reads the whole glare map; the buffer must hold at least inputSize squared floats
        // or the read throws BufferUnderflowException.
        buffer.get(outputBuffer)
        val width = rect.width() * rectScale
        val height = rect.height() * rectScale
        // Rect coordinates are normalized: each edge is clamped to [0, 1], scaled to pixels and
        // truncated. With inputSize 224, a rect centered at x 0.5 with width 0.4 and rectScale 0.8
        // gets width 0.32, so left is 0.34*224 = 76 and right is 0.66*224 = 147.
        val left = (((rect.centerX() - width / 2).coerceIn(0f, 1f)) * inputSize).toInt()
        val right = (((rect.centerX() + width / 2).coerceIn(0f, 1f)) * inputSize).toInt()
        val top = (((rect.centerY() - height / 2).coerceIn(0f, 1f)) * inputSize).toInt()
        val bottom = (((rect.centerY() + height / 2).coerceIn(0f, 1f)) * inputSize).toInt()

        // Starting at 0 means an empty window (right <= left or bottom <= top) returns 0, and
        // negative glare values never win.
        var result = 0f
        for (i in top until bottom) {
            for (j in left until right) {
                // Row-major index: row i times the row length, plus column j.
                val index = i * inputSize + j
                val glareScore = outputBuffer[index]
                result = maxOf(glareScore, result)
            }
        }
        return result
    }

    // Maps the raw score from [0, 5] to [0, 1].
    private fun ByteBuffer.parseScore() = BufferUtils.toFloatBuffer(this).get(0).coerceIn(0f, 5f) / 5f

    private fun ByteBuffer.parseRect(): RectF {
        val buffer = BufferUtils.toFloatBuffer(this)
        // The buffer holds top, left, bottom, right, which are reordered into RectF's left, top,
        // right, bottom order. Any count other than four floats throws.
        return require(buffer.remaining() == 4) {
            "IDRect Buffer size is  ${buffer.remaining()}  should be 4"
        }.let {
            val top = buffer.get(0)
            val left = buffer.get(1)
            val bottom = buffer.get(2)
            val right = buffer.get(3)
            return@let RectF(left, top, right, bottom)
        }
    }
}
