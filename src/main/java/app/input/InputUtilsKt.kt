/*
 * Builds the sizing tokens and the optional leading and trailing slot content used by an input
 * field. sizeMapping turns an InputSize into a SizeMapping of three typography styles and five
 * dimensions, one of which depends on an experiment flag. leadingContent and trailingContent
 * return a composable lambda, or null when nothing would be shown, so the caller can leave the
 * slot out entirely. Both lambdas lay out a horizontal Row at the given height, framed by 8dp
 * spacers on each side. Tap analytics are reported through the analytics client read from the
 * composition before the caller's click callback runs.
 */
package app.input

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.analytics2.LocalAnalyticsClient
import app.analytics2.LocalExperimentClient
import button.ClickableIcon
import app.illustration.ImageSource
import app.illustration.TextContent
import ui.compose.text.Icon
import ui.compose.text.ImageComposable
import ui.compose.text.ResolveText
import ui.compose.text.conditionalModifier
import aod.Spacer
import app.theme.BaseTheme
import com.zalrilix.presidio.freight.R

/**
 * Returns the text styles and dimensions for one input size; the values are passed positionally,
 * so their order must match the SizeMapping constructor.
 */
@Composable
@Suppress("NAME_SHADOWING")
fun sizeMapping(size: InputSize): SizeMapping {
    val experimentClient = LocalExperimentClient.current
    // The experiment is looked up once and kept for the lifetime of this composition.
    val hasGrowthBitesTokens = remember {
        // Both arguments are plain keys handed to the experiment client; the remember block stops
        // this check from running again on recomposition.
        experimentClient.isEnabled("platform_ui_mobile", "base_bites_input_updates")
    }
    // The when has no else branch, so a new InputSize value will not compile until it gets a
    // mapping here.
    return when (size) {
        // Only the fifth value depends on the flag, 8.dp * 1.75f = 14dp instead of 16dp; the
        // others are fixed at 8dp, 36dp and 8dp.
        InputSize.Small -> SizeMapping(
            BaseTheme.typography.labelSmall,
            BaseTheme.typography.paragraphSmall,
            BaseTheme.typography.labelSmall,
            BaseTheme.typography.paragraphSmall,
            if (hasGrowthBitesTokens) 8.dp * 1.75f else 8.dp * 2,
            8.dp * 1,
            8.dp * 4.5f,
            8.dp * 1
        )
        // With the flag the fifth value is 16dp, otherwise 8.dp * 2.5f = 20dp; the fixed values
        // are 12dp, 48dp and 10dp.
        InputSize.Medium -> SizeMapping(
            BaseTheme.typography.labelMedium,
            BaseTheme.typography.paragraphMedium,
            BaseTheme.typography.labelSmall,
            BaseTheme.typography.paragraphMedium,
            if (hasGrowthBitesTokens) 8.dp * 2 else 8.dp * 2.5f,
            8.dp * 1.5f,
            8.dp * 6,
            8.dp * 1.25f
        )
        // With the flag the fifth value is 20dp, otherwise 24dp; the fixed values are 14dp, 56dp
        // and 12dp.
        InputSize.Large -> SizeMapping(
            BaseTheme.typography.labelLarge,
            BaseTheme.typography.paragraphLarge,
            BaseTheme.typography.labelSmall,
            BaseTheme.typography.paragraphLarge,
            if (hasGrowthBitesTokens) 8.dp * 2.5f else 8.dp * 3,
            8.dp * 1.75f,
            8.dp * 7,
            8.dp * 1.5f
        )
    }
}

/**
 * Default function to render leading content in [Input]
 *
 * @param onClick  Function executed when clicking the leading image.
 * @param label  Analytics id reported when the leading image is clicked.
 * @param leadingImage Optional leading image to display inside the input before user input.
 */
@Composable
@Suppress("NAME_SHADOWING")
internal fun leadingContent(
    color: Color,
    leadingTextStyle: TextStyle,
    height: Dp,
    iconSize: Dp,
    onClick: (() -> Unit)?,
    label: String?,
    leadingImage: ImageSource? = null,
    leadingText: TextContent? = null
): @Composable (() -> Unit)? = when {
    // Content exists only if there is an image or text to show; otherwise null is returned and no
    // slot is composed.
    leadingImage != null || leadingText != null -> {
        val analytics = LocalAnalyticsClient.current
        // The tap target is the icon plus 8dp padding on each side, by 48dp tall; an iconSize of
        // 20dp gives a 36dp by 48dp target.
        val modifier = Modifier.size(iconSize + 8.dp * 2, 8.dp * 6)
        val content: @Composable () -> Unit = {
            Row(
                modifier = Modifier.height(height),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(Modifier.width(8.dp))
                // The image becomes clickable only when both an image and onClick are given; an
                // image without a callback falls through to the plain branch below.
                if (leadingImage != null && onClick != null) {
                    ClickableIcon(
                        {
                            // The tap is tracked before onClick runs, and only when a label was
                            // supplied.
                            if (label != null) {
                                analytics.trackTap(label)
                            }
                            onClick()
                        },
                        Modifier.then(modifier)
                    ) {
                        ImageComposable(
                            leadingImage,
                            Modifier.padding(horizontal = 8.dp).size(iconSize),
                            color
                        )
                    }
                } else if (leadingImage != null) {
                    ImageComposable(
                        leadingImage,
                        Modifier.padding(horizontal = 8.dp).size(iconSize),
                        color
                    )
                }
                // Text is placed after the image, so an input given both shows the image on the
                // left and the text beside it.
                if (leadingText != null) {
                    ResolveText(
                        leadingText,
                        leadingTextStyle,
                        Modifier.padding(horizontal = 8.dp),
                        color,
                        1
                    )
                }
                Spacer(Modifier.width(8.dp))
            }
        }
        // The lambda is returned without being invoked; the analytics client it uses was read
        // above, in the caller's composition.
        content
    }
    else -> null
}

/**
 * Default function to render trailing content in [Input]
 *
 * @param trailingImage Optional trailing image to display inside the input after user input.
 * @param onTrailingClick  Function executed when clicking the trailing image.
 */
@Composable
@Suppress("NAME_SHADOWING")
internal fun trailingContent(
    state: InputState,
    color: Color,
    enabled: Boolean,
    showChevron: Boolean,
    trailingText: TextContent?,
    onTrailingTextClick: (() -> Unit)?,
    trailingTextLabel: String?,
    trailingTextStyle: TextStyle,
    iconSize: Dp,
    showToggle: Boolean,
    isPasswordHidden: Boolean,
    onPasswordHiddenChanged: (Boolean) -> Unit,
    showClear: Boolean,
    clearContent: () -> Unit,
    trailingImage: ImageSource?,
    onTrailingClick: (() -> Unit)?,
    trailingString: String?,
    height: Dp,
): @Composable (() -> Unit)? = when {
    // The three InputState values listed here force a non-null slot, because the state indicator
    // below is drawn inside the same Row; any other state with none of these options yields null.
    trailingImage != null ||
            trailingText != null ||
            showToggle ||
            state == InputState.Incomplete ||
            state == InputState.Complete ||
            state == InputState.Loading ||
            showClear ||
            showChevron
    -> {
        // Same 48dp tall tap target as the leading slot, with the icon width plus 16dp.
        val modifier = Modifier.size(iconSize + 8.dp * 2, 8.dp * 6)
        val analytics = LocalAnalyticsClient.current
        val content: @Composable () -> Unit = {
            Row(
                modifier = Modifier.height(height),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(Modifier.width(8.dp))
                // Items appear left to right in the order clear, trailing text, password toggle,
                // trailing image, state indicator and chevron.
                if (showClear) {
                    // Clearing does not report analytics; only clearContent is called.
                    ClickableIcon({ clearContent() }, Modifier.then(modifier)) {
                        val icon = R.drawable.ub_ic_circle_x
                        val description = stringResource(R.string.input_clear_text)
                        Icon(
                            icon,
                            BaseTheme.colors.iconSecondary,
                            Modifier.padding(horizontal = 8.dp).size(iconSize),
                            description
                        )
                    }
                }
                if (trailingText != null) {
                    ResolveText(
                        trailingText,
                        trailingTextStyle,
                        Modifier.conditionalModifier(onTrailingTextClick != null) {
                            // The text receives the clickable modifier through
                            // conditionalModifier, whose condition is onTrailingTextClick being
                            // non-null.
                            Modifier.clickable {
                                if (trailingTextLabel != null) {
                                    analytics.trackTap(trailingTextLabel)
                                }
                                // The safe call does not change behaviour here, since this block
                                // is reached only when a callback was given.
                                onTrailingTextClick?.invoke()
                            }
                        }.padding(horizontal = 8.dp),
                        color,
                        1
                    )
                }
                if (showToggle) {
                    // The toggle reports the inverted value and leaves the hidden state to the
                    // caller, so the icon changes only after the caller passes the new
                    // isPasswordHidden back in.
                    ClickableIcon(
                        { onPasswordHiddenChanged(!isPasswordHidden) },
                        Modifier.then(modifier)
                    ) {
                        // a show icon while the password is hidden, a hide icon while it is visible
                        val icon = if (isPasswordHidden) {
                            R.drawable.ub_ic_show
                        } else {
                            R.drawable.ub_ic_hide
                        }
                        val description = if (isPasswordHidden) {
                            stringResource(R.string.input_show_characters)
                        } else {
                            stringResource(R.string.input_hide_characters)
                        }
                        Icon(
                            icon,
                            BaseTheme.colors.iconSecondary,
                            Modifier.padding(horizontal = 8.dp).size(iconSize),
                            description
                        )
                    }
                }
                // As in the leading slot, the image is clickable only with both image and
                // callback; trailingString is the analytics id for the tap.
                if (trailingImage != null && onTrailingClick != null) {
                    ClickableIcon(
                        {
                            if (trailingString != null) {
                                analytics.trackTap(trailingString)
                            }
                            onTrailingClick()
                        },
                        Modifier.then(modifier)
                    ) {
                        ImageComposable(trailingImage, Modifier.size(iconSize), color)
                    }
                } else if (trailingImage != null) {
                    ImageComposable(
                        trailingImage,
                        Modifier.padding(horizontal = 8.dp).size(iconSize),
                        color
                    )
                }
                val statePadding = PaddingValues(horizontal = 8.dp)
                // The state indicator uses the primary content colour while enabled and the
                // disabled colour otherwise, whatever color the caller passed.
                val stateColor = if (enabled) {
                    BaseTheme.colors.contentPrimary
                } else {
                    BaseTheme.colors.contentDisabled
                }
                // Called for every state; its arguments are the state, icon size, enabled flag,
                // 8dp horizontal padding and the chosen colour.
                InputStateIndicator(state, iconSize, enabled, statePadding, stateColor)
                // The chevron always uses the primary icon colour and has no click handler of its
                // own.
                if (showChevron) {
                    ImageComposable(
                        ImageSource.Drawable(R.drawable.ub_ic_chevron_down_small, ""),
                        Modifier.padding(horizontal = 8.dp).size(iconSize),
                        BaseTheme.colors.iconPrimary
                    )
                }
                Spacer(Modifier.width(8.dp))
            }
        }
        content
    }
    else -> null
}
