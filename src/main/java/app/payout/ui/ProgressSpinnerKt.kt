package app.payout.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import progress.ProgressIndicator

/**
 * Fills the available space with a Box that holds the spinner. A caller that omits modifier gets
 * the plain Modifier.
 */
@Composable
fun ProgressSpinnerUI(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Every spinner parameter is left at its default.
        ProgressIndicator()
    }
}
