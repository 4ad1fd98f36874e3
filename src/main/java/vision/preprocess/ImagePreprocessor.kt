/*
 * Turns each camera ImageProxy frame into a model input. An ImageTransform built from the crop
 * mode and the pixel converter renders the frame to a Bitmap, which is scaled to the model input
 * size, read into a reused IntArray and written by TensorBuffers into a reused direct ByteBuffer.
 * Listener events report frame size, the scaled bitmap and elapsed time. Every returned TFInput
 * shares the one buffer, so the next call overwrites it.
 */
package vision.preprocess

import android.graphics.Bitmap
import android.os.SystemClock
import android.util.Size
import androidx.camera.core.ImageProxy
import app.firebasemodel.TFInput
import app.image.convert.CropMode
import app.image.convert.FallbackImageConversion
import app.image.convert.ImageConverter
import app.image.convert.ImageConverterFactory
import app.image.convert.ImageTransform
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
 * This [ProcessUseCase] is responsible for preparing data given an [ImageProxy]
 * input. Image data undergoes some minimal preprocessing needed depending on the selected
 * pipeline configuration.
 */
class ImagePreprocessor(
  private val configuration: VisionConfiguration,
  private val listener: InstrumentationStore? = null,
  private val imageConversionFactory: ImageConverterFactory = ImageConverterFactory()
) : ProcessUseCase<ImageProxy, TFInput<FrameMetadata>> {

  private val inputSize: Size = configuration.modelInputSize
  private val modelInputType = configuration.modelInputType
  private val cropToSquare: Boolean = configuration.preprocessorCenterCrop
  /**
   * Center-crop configuration selects CENTER_SQUARE; otherwise the transform uses CROP_TO_RECT.
   */
  private val cropMode = if (cropToSquare) CropMode.CENTER_SQUARE else CropMode.CROP_TO_RECT

  /**
   * Converts pixel values into the layout the model's input buffer expects.
   */
  private val converter: ImageConverter
        by lazy { createConverter() }

  /**
   * Reading converter here forces the lazy converter during construction, so createConverter runs
   * at init rather than on the first frame.
   */
  private val transform: ImageTransform =
      ImageTransform(cropMode, converter)

  /**
   * Input buffer pushed into the model, allocated once and reused across frames.
   */
  private val buffer: ByteBuffer
      by lazy { TensorBuffers.createInputBuffer(modelInputType, inputSize) }

  private var lastTimestamp: Long = -1

  private val pixels: IntArray
      by lazy {
        IntArray(inputSize.width * inputSize.height)
      }

  private val limiter = Throttler(1)

  override fun process(input: ImageProxy): Single<TFInput<FrameMetadata>> =
      Single.fromCallable {

        listener?.let {
          lastTimestamp = SystemClock.elapsedRealtime()
        }

        limiter.throttle {
          listener?.onEvent(
              ProcessStage.PREPROCESSOR_PROCESS, SizeEvent(input.width, input.height))
        }

        // Scaling always runs, so the bitmap matches inputSize and getPixels below stays within
        // the pixels array.
        val bitmap = Bitmap.createScaledBitmap(transform.toBitmap(input),
                                               inputSize.width, inputSize.height, true)

        bitmap.getPixels(pixels, 0,
                         inputSize.width,
                         0, 0, inputSize.width,
                         inputSize.height)

        if (configuration.shouldTrackModelInputOutput) {
          listener?.onEvent(ProcessStage.PREPROCESSOR_PROCESS, BitmapEvent(bitmap))
        }

        TensorBuffers.fillBuffer(modelInputType, converter, pixels, buffer)

        listener?.onEvent(
            ProcessStage.PREPROCESSOR_PROCESS, TimingData(
            SystemClock.elapsedRealtime() - lastTimestamp))

        // Width, height and rotation come from the ImageProxy itself, before the transform or
        // scaling.
        TFInput(FrameMetadata(input, cropToSquare), buffer)
      }

  /**
   * A factory-made converter is used when the common flag enables image conversion, and the
   * fallback converter otherwise.
   */
  private fun createConverter(): ImageConverter {
    return if (configuration.common.useImageConversion()) {
      imageConversionFactory.create()
    } else {
      FallbackImageConversion()
    }
  }
}
