/*
 * Draws one tag chip in Compose from a TagConfiguration. It resolves four colors from the selected
 * and enabled flags, picks dimensions from the scale, and builds a container modifier chain. It
 * then lays out, in a centered Row, an optional leading image, one line of text and an optional
 * trailing image or dismiss button. An experiment flag chooses how the trailing slot behaves. When
 * an analytics label is given, trackStart fires on each click and trackEnd fires once after the
 * tag enters composition.
 */
package app.tag

import app.analytics2.LocalAnalyticsClient
import app.analytics2.LocalExperimentClient
import app.illustration.ImageSource
import app.ui.color.ScaleSize
import app.ui.color.TagConfiguration
import app.ui.color.TagTrailingContent
import app.ui.tag.TagBorderWidth
import app.ui.tag.TagColorsConfiguration
import app.ui.tag.TagColorsConfiguration.Companion.getBackgroundColorForState
import app.ui.tag.TagColorsConfiguration.Companion.getBorderColorForState
import app.ui.tag.TagColorsConfiguration.Companion.getContentColorForState
import app.ui.tag.TagColorsConfiguration.Companion.getIconColorForState
import app.ui.tag.TagDimension
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.ab_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.semantics
import bt.Alignment
import bt.Modifier
import button.TagButton
import cj.StringResolver
import cy.Dp
import cy.dp
import cy.times
import com.zalrilix.presidio.freight.R
import shape.CornerShapes
import ui.compose.text.ImageContent
import ui.compose.text.ResolveText
import ui.compose.text.conditionalModifier

object BaseTag2 {
    @JvmStatic
    @Composable
    fun renderTag(
        tagConfiguration: TagConfiguration,
        modifier: Modifier = Modifier,
        analyticsLabel: String? = null
    ) {
        // The remember call has no keys, so the experiment flag is read on first composition and
        // kept for the life of this tag, even if the experiment changes later.
        val experimentClient = LocalExperimentClient.current
        val showDismissAsTrailingIcon =
            remember {
                experimentClient.isEnabled(
                    "platform_ui_mobile",
                    "base_tag_trailing_icon"
                )
            }
        val analytics = LocalAnalyticsClient.current
        // This is null when the configuration has no onClick, and that null keeps the chip from
        // being clickable further down. Otherwise the wrapper records trackStart, but only if a
        // label was passed, and then calls the real handler.
        val onClickAction = tagConfiguration.onClick?.let { onClick ->
            {
                analyticsLabel?.let { analytics.trackStart(it) }
                onClick()
            }
        }
        // An explicit colorsOverride takes precedence, and the provider and mode are consulted
        // only when it is null.
        val tagColorsConfiguration =
            tagConfiguration.colorsOverride
                ?: TagColorsConfiguration.getColor(
                    colorProvider = tagConfiguration.colorProvider,
                    mode = tagConfiguration.colorMode
                )

        // All four colors come from the same pair of flags, with isSelected passed as isActive, so
        // selection and enablement change background, border, text and icon together.
        val containerColor =
            tagColorsConfiguration.getBackgroundColorForState(
                isActive = tagConfiguration.isSelected,
                isEnabled = tagConfiguration.isEnabled
            )
        val borderColor =
            tagColorsConfiguration.getBorderColorForState(
                isActive = tagConfiguration.isSelected,
                isEnabled = tagConfiguration.isEnabled
            )

        val contentColor =
            tagColorsConfiguration.getContentColorForState(
                isActive = tagConfiguration.isSelected,
                isEnabled = tagConfiguration.isEnabled
            )
        val iconColor =
            tagColorsConfiguration.getIconColorForState(
                isActive = tagConfiguration.isSelected,
                isEnabled = tagConfiguration.isEnabled
            )

        // This when has no else branch, so it covers every ScaleSize and must gain a branch if a
        // scale is added.
        val sizes =
            when (tagConfiguration.scale) {
                ScaleSize.XSmall -> TagDimension.xSmall()
                ScaleSize.Small -> TagDimension.small()
                ScaleSize.Medium -> TagDimension.medium()
                ScaleSize.Large -> TagDimension.large()
            }

        // The spacing is used only as the corner radius. XSmall and Small get 0.5f * 8.dp = 4.dp,
        // and every other scale falls to else and gets 8.dp.
        val spacing: Dp =
            when (tagConfiguration.scale) {
                ScaleSize.XSmall, ScaleSize.Small -> 0.5f * 8.dp
                else -> 1f * 8.dp
            }

        @Composable
        fun pressedBorderModifier(base: Modifier): Modifier {
            // Selected tags use the active border width for their scale, and all others use the
            // inactive width.
            val currentBorderWidth =
                if (tagConfiguration.isSelected) {
                    TagBorderWidth.activeWidth(tagConfiguration.scale)
                } else {
                    TagBorderWidth.inactiveWidth(tagConfiguration.scale)
                }
            return base.border(
                width = currentBorderWidth,
                color = borderColor,
                shape = CornerShapes.rounded(spacing)
            )
        }

        @Composable
        fun computeModifier(base: Modifier): Modifier {
            // Semantics.
            var computedModifier =
                base.semantics(mergeDescendants = true) {}
            // Container border.
            computedModifier =
                computedModifier.conditionalModifier(tagConfiguration.isInteractive) {
                    pressedBorderModifier(this)
                }
            // Content background.
            computedModifier =
                computedModifier
                    .background(containerColor, CornerShapes.rounded(spacing))
                    .clip(CornerShapes.rounded(spacing))
            computedModifier =
                computedModifier.conditionalModifier(tagConfiguration.isEnabled && onClickAction != null) {
                    clickable(onClick = { onClickAction?.invoke() })
                }
            return ab_2.a(computedModifier, IntrinsicSize.Max)
        }

        Row(
            modifier = computeModifier(modifier),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading image carries its own start and end padding and uses iconColor.
            tagConfiguration.leadingImage?.let { slot ->
                ImageContent(
                    source = slot,
                    modifier = Modifier
                        .padding(
                            start = sizes.startPadding,
                            end = sizes.endPadding
                        )
                        .size(sizes.iconSize),
                    colorFilterTint = iconColor
                )
            }
            // The padding avoids doubling gaps next to the images. With a leading image the start
            // becomes 0 * 8.dp = 0.dp, because the image already pads its end. With a trailing
            // slot the end becomes 0.dp. Without one, the end reuses startPadding, so the text
            // sits symmetrically.
            ResolveText(
                tagConfiguration.text,
                textStyle = sizes.textStyle,
                modifier = Modifier.padding(
                    start = if (tagConfiguration.leadingImage != null) 0 * 8.dp else sizes.startPadding,
                    top = sizes.verticalPadding,
                    end = if (tagConfiguration.trailing != null) 0 * 8.dp else sizes.startPadding,
                    bottom = sizes.verticalPadding
                ),
                textColor = contentColor,
                maxLines = 1
            )
            // An image slot supplies its own image, while a dismiss slot gets the built-in close
            // drawable with a localized content description.
            tagConfiguration.trailing?.let { slot ->
                val trailingContent =
                    when (slot) {
                        is TagTrailingContent.TagImageContent -> slot.image
                        is TagTrailingContent.TagDismiss ->
                            ImageSource.Drawable2(
                                resourceId = R.drawable.ub_ic_x,
                                contentDescription =
                                    StringResolver.resolve(R.string.tag_default_dismiss_icon)
                            )
                    }
                // With the flag on, only a dismiss slot becomes a button, and its icon uses
                // contentColor. An image slot is drawn as a plain, non-clickable image with its
                // padding applied directly.
                if (showDismissAsTrailingIcon) {
                    val modifier =
                        Modifier
                            .padding(
                                start = sizes.endPadding,
                                end = sizes.startPadding
                            )
                            .size(sizes.iconSize)
                    // This checks tagConfiguration.trailing again instead of slot, but it holds
                    // the same non-null value inside this let.
                    when (tagConfiguration.trailing) {
                        is TagTrailingContent.TagDismiss -> {
                            TagButton(
                                onClick = { tagConfiguration.onDismiss?.invoke() },
                                modifier = modifier,
                                enabled = tagConfiguration.isEnabled
                            ) {
                                ImageContent(
                                    source = trailingContent,
                                    modifier = Modifier.size(sizes.iconSize),
                                    colorFilterTint = contentColor
                                )
                            }
                        }
                        else -> {
                            ImageContent(
                                source = trailingContent,
                                modifier = modifier,
                                colorFilterTint = iconColor
                            )
                        }
                    }
                } else {
                    // With the flag off, every trailing slot, image or dismiss, is wrapped in a
                    // button that calls onDismiss and uses iconColor. A null onDismiss makes the
                    // press do nothing.
                    TagButton(
                        onClick = { tagConfiguration.onDismiss?.invoke() },
                        modifier =
                            Modifier
                                .padding(
                                    start = sizes.endPadding,
                                    end = sizes.startPadding
                                )
                                .size(sizes.iconSize),
                        enabled = tagConfiguration.isEnabled
                    ) {
                        ImageContent(
                            source = trailingContent,
                            modifier = Modifier.size(sizes.iconSize),
                            colorFilterTint = iconColor
                        )
                    }
                }
            }
        }

        // A constant key of null makes the effect run once when the tag enters composition and not
        // on recompositions, so trackEnd is recorded at most once per appearance.
        analyticsLabel?.let { label ->
            LaunchedEffect(key1 = null) {
                analytics.trackEnd(label)
            }
        }
    }
}
