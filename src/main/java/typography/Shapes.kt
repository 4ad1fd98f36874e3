/*
 * Immutable set of five corner shapes, from extra small to extra large, each defaulting to its
 * matching ShapeTokens value and compared by value.
 */
package typography

import androidx.compose.foundation.shape.CornerBasedShape

public data class Shapes(
  public val extraSmall: CornerBasedShape = ShapeTokens.CornerExtraSmall,
  public val small: CornerBasedShape = ShapeTokens.CornerSmall,
  public val medium: CornerBasedShape = ShapeTokens.CornerMedium,
  public val large: CornerBasedShape = ShapeTokens.CornerLarge,
  public val extraLarge: CornerBasedShape = ShapeTokens.CornerExtraLarge,
)
