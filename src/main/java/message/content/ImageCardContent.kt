package message.content

import androidx.compose.ui.graphics.Color

/**
 * The private constructor limits instances to these two layouts. They hold identical fields, so
 * the variant alone sets where the image sits. A null subTitle, button or dismissButton means none
 * is given.
 */
sealed class ImageCardContent private constructor() {

  /**
   * Used to describe an image card where the image is at the top of the card
   */
  data class TopImage(
    val heading: ContentResolver2,
    val subTitle: ContentResolver2?,
    val imageContent: ImageContent,
    val backgroundColor: Color,
    val button: ButtonContent?,
    val border: Boolean,
    val dismissButton: DismissContent?
  ) : ImageCardContent()

  /**
   * Used to describe an image card where the image is at the end of the card
   */
  data class TrailingImage(
    val heading: ContentResolver2,
    val subTitle: ContentResolver2?,
    val imageContent: ImageContent,
    val backgroundColor: Color,
    val button: ButtonContent?,
    val border: Boolean,
    val dismissButton: DismissContent?
  ): ImageCardContent()
}
