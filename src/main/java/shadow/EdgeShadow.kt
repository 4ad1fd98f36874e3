package shadow

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The edge of a component that casts a shadow. */
enum class ShadowEdge {
  Top,
  Bottom,
}

/** A soft shadow of [elevation] height outside the given [edge]; no shadow at 0dp. */
fun Modifier.edgeShadow(edge: ShadowEdge, elevation: Dp): Modifier =
  if (elevation.value <= 0f) {
    this
  } else {
    drawBehind {
      val height = elevation.toPx()
      val shade = Color.Black.copy(alpha = 0.12f)
      val top = if (edge == ShadowEdge.Top) -height else size.height
      val colors = if (edge == ShadowEdge.Top) listOf(Color.Transparent, shade) else listOf(shade, Color.Transparent)
      drawRect(
        brush = Brush.verticalGradient(colors, startY = top, endY = top + height),
        topLeft = Offset(0f, top),
        size = Size(size.width, height),
      )
    }
  }
