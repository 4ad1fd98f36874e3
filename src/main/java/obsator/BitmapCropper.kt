/*
 * Turns a camera image into a bitmap through one of two croppers made by the companion factory.
 * The square cropper uses SquareTransform, and the free cropper uses ImageTransform with a native
 * converter. Each cropper builds its transform once and reuses it on every crop call.
 */
package obsator

import android.graphics.Bitmap
import androidx.camera.core.ai_2
import app.image.convert.CropMode
import app.image.convert.ImageTransform
import app.image.convert.NativeImageConverter
import app.image.convert.SquareTransform

interface BitmapCropper {
    fun crop(image: ai_2): Bitmap

    /**
     * Both implementations are private, so callers get croppers only through these two functions.
     */
    companion object CropperFactory {
        fun createFree(cropMode: CropMode): BitmapCropper = FreeCropper(cropMode)

        fun createSquare(cropMode: CropMode): BitmapCropper = SquareCropper(cropMode)

        private class SquareCropper(
            cropMode: CropMode
        ) : BitmapCropper {
            private val cropper = SquareTransform(cropMode)

            override fun crop(image: ai_2): Bitmap {
                return cropper.toBitmap(image)
            }
        }

        private class FreeCropper(
            cropMode: CropMode
        ) : BitmapCropper {
            private val cropper =
                ImageTransform(cropMode, NativeImageConverter())

            override fun crop(image: ai_2): Bitmap {
                return cropper.toBitmap(image)
            }
        }
    }
}
