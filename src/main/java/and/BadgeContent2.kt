/*
 * Closed set of badge forms: two variants carry an ImageSource, while Dot, Hidden and Count carry
 * no data.
 */
package and

import app.illustration.ImageSource

sealed class BadgeContent2 {
  data class CustomBadge(
    val imageContent: ImageSource,
  ) : BadgeContent2()
  object Dot : BadgeContent2()

  object Hidden : BadgeContent2()

  data class CustomIcon(
    val imageContent: ImageSource,
  ) : BadgeContent2()

  object Count : BadgeContent2()
}
