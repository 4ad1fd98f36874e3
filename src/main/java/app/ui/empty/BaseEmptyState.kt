/*
 * Draws a centered empty-state column from an EmptyState model: either a spinner or an icon image,
 * then optional title and subtitle text, then an optional footer slot. Every size, padding and
 * text style has a larger variant and a compact variant. The larger one is used only when the
 * experiment flag is on and the device is a tablet. When an analytics event name is given, it is
 * sent once through the analytics client after the column enters composition.
 */
package app.ui.empty

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.illustration.ImageSource
import device.TabletDetector
import model.EmptyState
import model.EmptyStateIcon
import platform.LocalAnalyticsClient
import platform.LocalExperimentClient
import app.ui.shared.ComponentSize
import progress.Spinner
import rendering.ImageContent
import rendering.ResolveText
import com.zalrilix.presidio.freight.R
import app.theme.BaseTheme

/**
 * The caller's modifier comes first in the chain, and the wrap-content height, background and
 * padding are appended to it.
 */
@Composable
public fun renderEmptyState(
    emptyState: EmptyState,
    modifier: Modifier = Modifier,
    analyticsEvent: String? = null,
) {
    val analytics = LocalAnalyticsClient.current
    val isTablet = TabletDetector.isTablet()
    val experiments = LocalExperimentClient.current
    // Because remember has no keys, the flag is read once per composition lifetime. A later change
    // to the experiment is not seen until this call leaves composition and enters it again.
    val isTypographyScaleEnabled = remember { experiments.isEnabled("platform_ui_mobile", "typography_scale_tablet") }
    // Both conditions must hold. If the flag is enabled on a phone, or disabled on a tablet, the
    // compact sizes are used.
    val useTabletTypographyScaling = isTypographyScaleEnabled && isTablet.value

    // The fallback icon size is 144dp in the larger variant and 64dp otherwise. A Custom icon can
    // override it with its own size.
    val defaultImageContainerSize = if (useTabletTypographyScaling) 144.dp else 64.dp

    Column(
        modifier = modifier.then(
            Modifier
                .wrapContentHeight()
                .background(BaseTheme.colors.base1)
                .padding(
                    if (useTabletTypographyScaling) {
                        // This padding applies to all four sides. In the compact variant it is
                        // 4.5f * 8 = 36dp.
                        64.dp
                    } else {
                        (4.5f * 8).dp
                    },
                ),
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The spinner replaces the icon completely, so the icon is ignored whenever
        // showProgressSpinner is true.
        if (emptyState.showProgressSpinner) {
            Spinner(
                modifier = Modifier.padding(bottom = if (useTabletTypographyScaling) 32.dp else 12.dp),
                size = ComponentSize.XLarge,
            )
        } else {
            // The four built-in badge branches are identical apart from the drawable resource:
            // each has a bottom gap of 32dp or 12dp and uses the default container size.
            when (emptyState.icon) {
                EmptyStateIcon.Success -> {
                    ImageContent(
                        imageSource = ImageSource.Drawable(
                            resource = R.drawable.messaging_badge_success_low,
                            contentDescription = "",
                        ),
                        modifier = Modifier
                            .padding(bottom = if (useTabletTypographyScaling) 32.dp else 12.dp)
                            .size(defaultImageContainerSize),
                    )
                }

                EmptyStateIcon.FirstTimeUse -> {
                    ImageContent(
                        imageSource = ImageSource.Drawable(
                            resource = R.drawable.messaging_badge_first_time_use,
                            contentDescription = "",
                        ),
                        modifier = Modifier
                            .padding(bottom = if (useTabletTypographyScaling) 32.dp else 12.dp)
                            .size(defaultImageContainerSize),
                    )
                }

                EmptyStateIcon.Warning -> {
                    ImageContent(
                        imageSource = ImageSource.Drawable(
                            resource = R.drawable.messaging_badge_warning_low,
                            contentDescription = "",
                        ),
                        modifier = Modifier
                            .padding(bottom = if (useTabletTypographyScaling) 32.dp else 12.dp)
                            .size(defaultImageContainerSize),
                    )
                }

                EmptyStateIcon.Error -> {
                    ImageContent(
                        imageSource = ImageSource.Drawable(
                            resource = R.drawable.messaging_badge_error_low,
                            contentDescription = "",
                        ),
                        modifier = Modifier
                            .padding(bottom = if (useTabletTypographyScaling) 32.dp else 12.dp)
                            .size(defaultImageContainerSize),
                    )
                }

                // No image is drawn, so its bottom gap is also absent and the title sits directly
                // under the top padding.
                EmptyStateIcon.None -> Unit

                is EmptyStateIcon.Custom -> {
                    // The smart cast to Custom provides the caller's own image source. A null size
                    // falls back to the default, for example 64dp in the compact variant.
                    ImageContent(
                        imageSource = emptyState.icon.image,
                        modifier = Modifier
                            .padding(bottom = if (useTabletTypographyScaling) 32.dp else 12.dp)
                            .size(size = emptyState.icon.size ?: defaultImageContainerSize),
                    )
                }
            }
        }
        // A null title is skipped together with its bottom gap. Otherwise the text uses h4 or h5
        // and is centered.
        emptyState.title?.let {
            ResolveText(
                textContent = it,
                textStyle = if (useTabletTypographyScaling) {
                    BaseTheme.typography.h4
                } else {
                    BaseTheme.typography.h5
                }.copy(textAlign = TextAlign.Center),
                modifier = Modifier
                    .padding(bottom = if (useTabletTypographyScaling) 12.dp else 4.dp),
                color = BaseTheme.colors.textPrimary,
            )
        }
        // The subtitle fills the column width, so its centered alignment applies across wrapped
        // lines and not only within the text's own width.
        emptyState.subtitle?.let {
            ResolveText(
                textContent = it,
                textStyle = if (useTabletTypographyScaling) {
                    BaseTheme.typography.b1
                } else {
                    BaseTheme.typography.b2
                }.copy(textAlign = TextAlign.Center),
                color = BaseTheme.colors.textPrimary,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = if (useTabletTypographyScaling) 32.dp else 12.dp),
            )
        }
        // The footer receives the ColumnScope, so it is laid out as further children of the same
        // column. A null footer draws nothing.
        emptyState.footer?.invoke(this)
    }
    // The effect key is a constant, so recomposition does not send the event again. If the event
    // becomes null and then non-null again, the effect re-enters composition and sends it again.
    if (analyticsEvent != null) {
        // Reports the event once when the empty state enters composition.
        LaunchedEffect(null) {
            analytics.trackEnd(analyticsEvent)
        }
    }
}
