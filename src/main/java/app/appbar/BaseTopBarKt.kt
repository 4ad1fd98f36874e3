/*
 * Draws a Material top app bar with an optional styled title, an optional image button as its
 * navigation icon, and actions the caller supplies. When displayName is set, a tap on that button
 * passes it to analytics.trackStart before onBackClick runs. A launched effect passes it to
 * analytics.trackEnd once the bar enters composition.
 */
package app.appbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.analytics2.AnalyticsClient
import app.analytics2.analyticsAmbient
import app.button.BaseButton
import app.illustration.ImageSource
import app.illustration.TextContent
import app.ui.core.StyledText
import app.theme.BaseTheme

/**
 * Send a display name and the top bar will tell the [AnalyticsClient] when it is shown and
 * when its back button is clicked.
 */
@Composable
public fun BaseTopBar(
    textContent: TextContent? = null,
    modifier: Modifier = Modifier,
    contentColor: Color = BaseTheme.colors.contentPrimary,
    backgroundColor: Color = BaseTheme.colors.backgroundPrimary,
    elevation: Dp = 0f.dp,
    imageSource: ImageSource? = null,
    onBackClick: (() -> Unit)? = null,
    displayName: String? = null,
    actions: @Composable RowScope.() -> Unit = BaseTopBarSingletons.topBarContent,
) {
    val analytics: AnalyticsClient = analyticsAmbient.current
    // The analytics call runs first, and it still runs when onBackClick is null, as long as the
    // icon is shown.
    val additionalOnBackClick = {
        displayName?.let {
            analytics.trackStart(it)
        }
        onBackClick?.invoke()
    }

    TopAppBar(
        title = {
            textContent?.let {
                StyledText(
                    text = it,
                    style = BaseTheme.typography.titleLarge,
                    color = contentColor,
                )
            }
        },
        modifier = modifier,
        navigationIcon = if (imageSource != null) {
            {
                BaseButton(
                    image = imageSource,
                    onClick = { additionalOnBackClick() },
                )
            }
        } else {
            // With no image source there is no navigation icon, so the back click and its tracking
            // can't happen.
            null
        },
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation,
    )

    // The constant null key stops the effect from restarting on recomposition. A changed non-null
    // displayName is therefore not reported again until the bar leaves and re-enters composition.
    displayName?.let {
        // Report the top bar once it enters the composition
        LaunchedEffect(null) {
            analytics.trackEnd(it)
        }
    }
}
