package app.analytics2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.theme.BaseTheme

@Composable
fun UberAmbientsProvider(
    composeDeps: ComposeDependencies,
    content: @Composable () -> Unit
) {
    // Supplies all four clients at once, so content never sees the no-op defaults or the
    // missing-image error.
    CompositionLocalProvider(
        analyticsAmbient provides composeDeps.analyticsClient,
        experimentAmbient provides composeDeps.experimentClient,
        imageAmbient provides composeDeps.imageClient,
        loggerAmbient provides composeDeps.loggerClient,
    ) {
        // The screens read BaseTheme's colours and type, so the theme wraps every one of them.
        BaseTheme(content = content)
    }
}
