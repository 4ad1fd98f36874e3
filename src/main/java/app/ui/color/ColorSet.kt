package app.ui.color

import androidx.compose.ui.graphics.Color

/**
 * The colours of one state of a tag: its border, its fill and its content (label). The icon takes
 * the content's colour unless one is given.
 */
data class ColorSet(
    val border: Color,
    val background: Color,
    val content: Color,
    val icon: Color = content,
)
