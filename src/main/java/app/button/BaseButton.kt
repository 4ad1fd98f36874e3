package app.button

import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.illustration.ImageSource
import renderer.ImageRenderer

/** A button showing only an image (a top bar's back arrow), tinted in the current content colour. */
@Composable
fun BaseButton(image: ImageSource, onClick: () -> Unit, modifier: Modifier = Modifier) {
  IconButton(onClick = onClick, modifier = modifier) {
    ImageRenderer(imageSource = image, tint = LocalContentColor.current)
  }
}
