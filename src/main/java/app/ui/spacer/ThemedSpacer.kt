package app.ui.spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Empty space of the size its modifier gives. */
@Composable
fun ThemedSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier)
}
