package app.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A full-width hairline divider drawn as a spacer in the given colour. */
@Composable
fun SpacerDivider(color: Color, modifier: Modifier = Modifier) {
  Spacer(modifier.fillMaxWidth().height(1.dp).background(color))
}
