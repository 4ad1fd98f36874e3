package app.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.theme.BaseTheme

/** The design system's text: a string in the given style and the theme's primary content colour. */
@Composable
fun Text(text: String, style: TextStyle, modifier: Modifier = Modifier) {
  Text(text = text, modifier = modifier, style = style, color = BaseTheme.colors.contentPrimary)
}
