package vision.preprocess

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy

/** Associated information of the input frame for further post processing.  */
class FrameMetadata(
  /** Width of the input frame.  */
  val width: Int,

  /** Height of the input frame.  */
  val height: Int,

  /** Rotation degrees of the input frame.  */
  val rotationDegrees: Int,

  /** True if the input frame has been center-cropped and stretched to square.  */
  val mirrored: Boolean

) {

  /**
   * Constructor creates a [FrameMetadata] object from a camera [ImageProxy].
   */
  constructor(
    image: ImageProxy,
    mirrored: Boolean
  ) : this(
      image.width, image.height, image.imageInfo
          .rotationDegrees, mirrored
  )

  /**
   * Constructor creates a [FrameMetadata] object from a Android [Bitmap].
   */
  constructor(
    image: Bitmap,
    mirrored: Boolean
  ) : this(image.width, image.height, 0, mirrored)

  /**
   * Empty companion object, so extension functions can be declared on FrameMetadata.Companion.
   */
  companion object
}
