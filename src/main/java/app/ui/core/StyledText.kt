/*
 * Renders a TextContent through ResolveText, with the caller's colour and alignment folded into
 * the style.
 */
package app.ui.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.illustration.TextContent
import renderer.ResolveText

/** A [TextContent] in the given style, colour and alignment. */
@Composable
fun StyledText(
    text: TextContent,
    style: TextStyle,
    color: Color,
    textAlign: TextAlign = TextAlign.Unspecified,
    modifier: Modifier = Modifier,
) {
    // copy replaces only color and textAlign, so every other field of the style passes through
    // unchanged.
    ResolveText(description = text, textStyle = style.copy(color = color, textAlign = textAlign), modifier = modifier)
}
