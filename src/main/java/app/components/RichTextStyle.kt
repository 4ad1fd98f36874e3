package app.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Style a rich text falls back to where its elements set none; linkColor null keeps [color]. */
data class RichTextStyle(
    val textStyle: TextStyle,
    val color: Color,
    val linkColor: Color?
)
