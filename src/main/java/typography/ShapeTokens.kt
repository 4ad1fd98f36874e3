package typography

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * The corner sizes that Shapes defaults to, from the smallest to the largest.
 */
internal object ShapeTokens {
  val CornerExtraSmall = RoundedCornerShape(4.dp)
  val CornerSmall = RoundedCornerShape(8.dp)
  val CornerMedium = RoundedCornerShape(12.dp)
  val CornerLarge = RoundedCornerShape(16.dp)
  val CornerExtraLarge = RoundedCornerShape(28.dp)
}
