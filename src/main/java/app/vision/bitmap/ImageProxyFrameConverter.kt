/*
 * Adapts CameraX ImageProxy input to Mobile Vision Frames for TimedProcessor, reporting a size
 * through toSize and building each frame through a pluggable BitmapRenderer. When rendering
 * returns null, an error is logged and a 1×1 ARGB_8888 placeholder is used instead, so a Frame is
 * still returned. The placeholder is created once per converter and reused for every failed frame.
 */
package app.vision.bitmap

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import app.metrics.frame.InstrumentationStore
import app.metrics.frame.SizeEvent
import app.pipeline.TimedProcessor
import com.google.android.gms.vision.Frame
import com.uber.ucamerax.ImageProxyBitmaps
import logging.Logger

class ImageProxyFrameConverter(
    instrumentation: InstrumentationStore? = null,
    private val imageProxyConverter: BitmapRenderer = DefaultBitmapRenderer()
) : TimedProcessor<ImageProxy, Frame>(instrumentation) {

    // Used as frame content when the image proxy cannot be rendered.
    private val placeholderBitmap: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    override fun toSize(input: ImageProxy): SizeEvent = SizeEvent(input.d(), input.c())

    override fun toFrame(input: ImageProxy): Frame = renderFrame(input)

    private fun renderFrame(imageProxy: ImageProxy): Frame {
        val bitmap = imageProxyConverter.render(imageProxy)
        // A failed render does not throw; it is only logged before the fallback below.
        if (bitmap == null) {
            Logger.tag("VISION_IMAGE_PROXY_PRE_PROCESSOR").error("Failed to render bitmap from image proxy")
        }
        return Frame.Builder()
            .setBitmap(bitmap ?: placeholderBitmap)
            .build()
    }

    /**
     * The constructor accepts any implementation and uses DefaultBitmapRenderer when none is
     * passed.
     */
    interface BitmapRenderer {
        fun render(input: ImageProxy): Bitmap?
    }

    private class DefaultBitmapRenderer : BitmapRenderer {
        override fun render(input: ImageProxy): Bitmap? {
            // Passes the proxy and a value read from it to ImageProxyBitmaps.toBitmap; a null
            // result is handled by renderFrame.
            return ImageProxyBitmaps.toBitmap(input, input.f().c())
        }
    }
}
