package message.content

import androidx.compose.ui.layout.ContentScale
import cy.h_2
import app.illustration.ImageSource

/**
 * Used to describe an image in a message
 */
sealed class ImageContent constructor(
  val source: ImageSource
) {

  /**
   * Resolves an image from an image source.
   *
   * @param imageContent - the image source to resolve.
   * @param scale - specifies how the source should be scaled into the destination bounds after layout.
   * @param size - describes the desired size of the image
   */
  data class ImageResolver(
    val imageContent: ImageSource,
    val scale: ContentScale = ContentScale.a.a(),
    val size: h_2? = null
  ): ImageContent(source = imageContent)

  /**
   * Scales an image to its aspect ratio.
   *
   * @param imageContent - the image source to resolve.
   */
  data class ScaleToAspectRatioResolver(
    val imageContent: ImageSource,
  ): ImageContent(source = imageContent)
}
