/*
 * Turns each Bitmap frame into a model input: it optionally center-crops the frame to a square,
 * scales it to the configured model input size, reads its pixels into a reused IntArray and has
 * TensorBuffers write them into a reused direct ByteBuffer of the configured tensor type. Size,
 * bitmap and elapsed-time events go to the optional listener. The pixel array and the buffer are
 * shared fields, so every returned TFInput wraps the same buffer, and the next process call
 * rewrites it.
 */
package vision.preprocess

import android.graphics.Bitmap
import android.os.SystemClock
import android.util.Size
import app.firebasemodel.TFInput
import app.image.convert.FallbackImageConversion
import app.image.convert.ImageConverter
import app.image.convert.ImageConverterFactory
import app.metrics.frame.InstrumentationStore
import app.metrics.frame.ProcessStage
import app.metrics.frame.SizeEvent
import app.metrics.frame.Throttler
import app.metrics.frame.TimingData
import app.vision.BitmapEvent
import com.uber.ml.vision.common.VisionConfiguration
import io.reactivex.Single
import ml.model.ProcessUseCase
import java.nio.ByteBuffer

/**
 * This [ProcessUseCase] is responsible for preparing data given an [Bitmap]
 * input. Image data undergoes some minimal preprocessing needed depending on the selected
 * pipeline configuration.
 */
class BitmapPreprocessor(
  private val configuration: VisionConfiguration,
  private val listener: InstrumentationStore? = null,
  private val imageConversionFactory: ImageConverterFactory = ImageConverterFactory()
) : ProcessUseCase<Bitmap, TFInput<FrameMetadata>> {

  private val inputSize: Size = configuration.modelInputSize
  private val modelInputType = configuration.modelInputType
  private val cropToSquare: Boolean = configuration.preprocessorCenterCrop

  /**
   * Converts pixel values into the layout the model's input buffer expects.
   */
  private val converter: ImageConverter
      by lazy { createConverter() }

  /**
   * Input buffer pushed into the model, allocated once and reused across frames.
   */
  private val buffer: ByteBuffer
      by lazy { TensorBuffers.createInputBuffer(modelInputType, inputSize) }

  /**
   * Start time of the current call, set only when a listener exists; the final timing event
   * subtracts it from the clock.
   */
  private var lastTimestamp: Long = -1

  /**
   * Holds one Int per model input pixel, e.g. 224x224 gives 50176 entries, which is exactly the
   * region getPixels copies.
   */
  private val pixels: IntArray
      by lazy {
        IntArray(inputSize.width * inputSize.height)
      }

  private val limiter = Throttler(1)

  override fun process(input: Bitmap): Single<TFInput<FrameMetadata>> =
      Single.fromCallable {

        listener?.let {
          lastTimestamp = SystemClock.elapsedRealtime()
        }

        limiter.throttle {
          listener?.onEvent(
              ProcessStage.PREPROCESSOR_PROCESS, SizeEvent(input.width, input.height))
        }

        // Cropping runs before scaling, so the image that reaches scaling is already 1:1 in aspect
        // ratio.
        val rotatedImage = if (cropToSquare) cropToSquare(input) else input

        // Scaling is skipped when the size already matches, and either branch yields a model-sized
        // bitmap, so getPixels never reads outside it.
        val scaledImage = if (inputSize.width != rotatedImage.width
                              || inputSize.height != rotatedImage.height) {
          Bitmap.createScaledBitmap(
              rotatedImage, inputSize.width,
              inputSize.height, true)
        } else {
          rotatedImage
        }

        scaledImage.getPixels(
            pixels, 0, inputSize.width,
            0, 0, inputSize.width,
            inputSize.height)

        if (configuration.shouldTrackModelInputOutput) {
          listener?.onEvent(ProcessStage.PREPROCESSOR_PROCESS, BitmapEvent(scaledImage))
        }

        TensorBuffers.fillBuffer(modelInputType, converter, pixels, buffer)

        listener?.onEvent(
            ProcessStage.PREPROCESSOR_PROCESS, TimingData(
            SystemClock.elapsedRealtime() - lastTimestamp))

        // The metadata records the original input's width and height, not the cropped or scaled
        // size.
        TFInput(FrameMetadata(input, cropToSquare), buffer)
      }

  /**
   * Takes the largest centered square, e.g. 640x480 gives side 480 at offset (80, 0); a square
   * input is returned as is.
   */
  private fun cropToSquare(input: Bitmap): Bitmap {
    if (input.width == input.height) return input
    val dimensions = Math.min(input.width, input.height)
    return Bitmap.createBitmap(
        input,
        (input.width - dimensions) / 2,
        (input.height - dimensions) / 2,
        dimensions, dimensions)
  }

  /**
   * A factory-made converter is used when the common configuration enables image conversion, and
   * FallbackImageConversion otherwise.
   */
  private fun createConverter(): ImageConverter {
    return if (configuration.common.useImageConversion()) {
      imageConversionFactory.create()
    } else {
      FallbackImageConversion()
    }
  }
}
