/*
 * Supplies the two hooks TimedProcessor needs for a Bitmap input: a size event from the bitmap's
 * width and height, and a Frame built directly from the bitmap.
 */
package app.vision.bitmap

import android.graphics.Bitmap
import app.metrics.frame.InstrumentationStore
import app.metrics.frame.SizeEvent
import app.pipeline.TimedProcessor
import com.google.android.gms.vision.Frame

class BitmapFrameConverter @JvmOverloads constructor(
    instrumentation: InstrumentationStore? = null
) : TimedProcessor<Bitmap, Frame>(instrumentation) {

    override fun toSize(input: Bitmap): SizeEvent = SizeEvent(input.width, input.height)
    override fun toFrame(input: Bitmap): Frame = Frame.Builder().setBitmap(input).build()

}
