/*
 * Describes a modal's image: its source, its position, an optional tint and modifier, and how it
 * scales.
 */
package app.modal

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.illustration.ImageSource

/**
 * The scale default depends on imagePosition: Top gives FillWidth, and any other position gives
 * Crop.
 */
data class ModalImageContent(
    val imagePosition: ImagePosition,
    val imageContent: ImageSource,
    val modifier: Modifier = Modifier,
    val tint: Color? = null,
    val scale: ContentScale = if (imagePosition == ImagePosition.Top) ContentScale.FillWidth
                   else ContentScale.Crop
)
