package app.illustration

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.Modifier

/**
 * Icon data
 */
data class IconData(
    val icon: Int,
    val tint: Color,
    val contentDescription: String? = null,
    val modifier: Modifier = Modifier,
    val contentScale: ContentScale = ContentScale.None
)
