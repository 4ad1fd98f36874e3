/*
 * Renders a rounded, clickable message card in one of two layouts, chosen by the ImageCardContent
 * subtype. TrailingImage places a text column beside an image, and TopImage stacks the image above
 * a text column. Both layouts share the corner shape, the optional border, the heading, subheading
 * and caption drawing, and an optional dismiss button. Three experiment flags, read when the card
 * is first composed, change image alignment, dismiss-button padding and how the image area is
 * tinted. The private modifiers messageCardSize and selectCardHeight choose image and card sizing
 * from the imageContent variant, and an optional analyticsId tracks one impression when the card
 * enters composition.
 */
package ui.message

import app.analytics2.analyticsAmbient
import app.analytics2.experimentAmbient
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import button.BaseButton
import button.ButtonHierarchy
import button.ButtonShape
import button.ButtonSize
import app.illustration.ImageSource
import ui.compose.text.BaseImage
import ui.compose.text.BaseText
import ui.compose.text.conditionalModifier
import ant.MessageCardCaption
import message.content.DismissContent
import message.content.ImageCardContent
import message.content.ImageContent
import app.illustration.TextContent
import message.utils.MessageCardUtils
import message.utils.messageCardImageConfig
import aod.BaseSpacer
import app.theme.BaseTheme
import com.zalrilix.presidio.freight.R

/**
 * Only TrailingImage and TopImage get a layout in the when below; for any other value nothing is
 * drawn, but the impression is still tracked.
 */
@Composable
fun BaseMessageCard(
    messageCard: ImageCardContent,
    modifier: Modifier = Modifier,
    analyticsId: String? = null,
    onClick: () -> Unit,
) {
    // Captured here so the impression effect at the end of the function can use it.
    val analytics = analyticsAmbient.current
    // Holds the theme's border color and is used only for the card outline.
    val primaryTextColor = BaseTheme.colors.border

    // remember keeps one 12dp (1.5 × 8) shape across recompositions, shared by clip, background
    // and border so all three follow the same corners.
    val defaultCornerShape = remember {
        RoundedCornerShape((1.5f * 8).dp)
    }

    val experiments = experimentAmbient.current
    // Used only to turn the text column's pixel height into dp inside the size callback.
    val density = LocalDensity.current

    // Each flag is wrapped in remember with no key, so it is evaluated on first composition and
    // kept while the card stays composed. A flag change shows only when the card is composed
    // again. With this flag on, the image is centered in its Box.
    val experimentKeyComposeViewModelToTakeContentMode = remember {
        experiments.isEnabled(
            "platform_ui_mobile",
            "base_message_card_view_model_to_take_content_mode",
        )
    }

    // When on, the trailing-image dismiss button gets 8dp top and end padding; the top-image
    // button never does.
    val experimentKeyDismissButtonPaddingFix = remember {
        experiments.isEnabled(
            "platform_ui_mobile",
            "base_message_card_dismiss_button_padding_fix",
        )
    }

    // Switches the image area from tinting through BaseImage and a Box background to an
    // opaque-colored Box drawn above the image.
    val experimentKeyImageOverlayFix = remember {
        experiments.isEnabled(
            "platform_ui_mobile",
            "message_card_image_overlay_fix",
        )
    }

    when (messageCard) {
        is ImageCardContent.TrailingImage -> {

            // Both conditions must hold: MessageCardUtils must allow a border for this background
            // color, and the card must enable it.
            val shouldBorder = (MessageCardUtils.shouldShowBorder(messageCard.backgroundColor) && messageCard.isBorderEnabled)

            // Height of the text column, used to size the trailing image box.
            val topBorder = remember { mutableStateOf((0 * 8).dp) }

            // Used both for the column's bottom padding and for the height sum, so the two always
            // match.
            val textBottomPadding = (2 * 8).dp

            // IntrinsicSize.Min makes the Row as tall as its children's minimum intrinsic height,
            // which gives the text column's fillMaxHeight a bounded height. clip precedes
            // clickable, so the press indication is cut to the rounded corners.
            Row(
                modifier = modifier.then(
                    Modifier
                        .height(IntrinsicSize.Min)
                        .clip(shape = defaultCornerShape)
                        .clickable { onClick() }
                        .background(
                            messageCard.backgroundColor,
                            defaultCornerShape,
                        )
                        .conditionalModifier(shouldBorder) {
                            // A 2dp (0.25 × 8) outline in the border color, following the same
                            // rounded shape.
                            border(
                                (0.25f * 8).dp,
                                primaryTextColor,
                                defaultCornerShape,
                            )
                        },
                ),
            ) {
                // weight(1f) gives this column all the width the image Box leaves. onSizeChanged
                // sits after padding(bottom), so the size it reports excludes that 16dp, and the
                // callback adds it back. For example, 150px at density 2.0 gives 75dp + 16dp =
                // 91dp for topBorder. remember(density) keeps the same callback until the density
                // changes.
                Column(
                    modifier = Modifier
                        .background(BaseTheme.colors.backgroundSecondary)
                        .fillMaxHeight()
                        .weight(1f)
                        .padding(bottom = textBottomPadding)
                        .wrapContentWidth(Alignment.Start)
                        .onSizeChanged(
                            remember(density) {
                                { size ->
                                    topBorder.value = with(density) { size.height.toDp() } + textBottomPadding
                                }
                            },
                        ),
                ) {
                    // Drawn only when the heading is a TextContent.TextResolver; any other variant
                    // leaves no text. maxLines and overflow come from the content, and the color
                    // is derived from the card background.
                    val title = messageCard.heading
                    if (title is TextContent.TextResolver) {
                        BaseText(
                            text = title.text,
                            color = MessageCardUtils.contentColorFor(messageCard.backgroundColor),
                            style = BaseTheme.typographies.titleStyle,
                            maxLines = title.maxLines,
                            overflow = title.overflow,
                            modifier = Modifier.padding(
                                start = (2 * 8).dp,
                                top = (2 * 8).dp,
                                end = (1 * 8).dp,
                            ),
                        )
                    }

                    // A null subheading, or one that is not a TextResolver, draws nothing and
                    // leaves no gap, because the 4dp top padding belongs to the text itself.
                    messageCard.subheading?.let { subHeading ->
                        if (subHeading is TextContent.TextResolver) {
                            BaseText(
                                text = subHeading.text,
                                color = MessageCardUtils.contentColorFor(messageCard.backgroundColor),
                                style = BaseTheme.typographies.subtitleStyle,
                                maxLines = subHeading.maxLines,
                                overflow = subHeading.overflow,
                                modifier = Modifier.padding(
                                    start = (2 * 8).dp,
                                    top = (0.5f * 8).dp,
                                    end = (1 * 8).dp,
                                ),
                            )
                        }
                    }

                    // The weighted spacer takes the leftover height of the full-height column,
                    // pushing the caption to the bottom edge.
                    BaseSpacer(
                        modifier = Modifier
                            .weight(1f),
                    )

                    // The caption is drawn whenever it is non-null, with no variant check, unlike
                    // heading and subheading.
                    val caption = messageCard.caption
                    if (caption != null) {
                        MessageCardCaption(
                            caption,
                            MessageCardUtils.contentColorFor(messageCard.backgroundColor),
                        )
                    }
                }

                // The Box takes its height from topBorder rather than from the image, so the image
                // area matches the text column's full height. With the overlay flag off, it also
                // paints backgroundSecondary behind the image.
                Box(
                    modifier = Modifier
                        .conditionalModifier(!experimentKeyImageOverlayFix) {
                            background(BaseTheme.colors.backgroundSecondary)
                        }
                        .height(topBorder.value),
                ) {
                    // Arguments are positional. After the image and modifier come two values: a
                    // color that is backgroundSecondary only in dark theme with the overlay flag
                    // off, and null otherwise; and a boolean that is true only when that flag is
                    // off. Last comes the config from messageCardImageConfig.
                    BaseImage(
                        messageCard.imageContent.image,
                        Modifier
                            .fillMaxHeight()
                            .messageCardSize(messageCard)
                            .conditionalModifier(experimentKeyComposeViewModelToTakeContentMode) {
                                align(Alignment.Center)
                            },
                        if (isSystemInDarkTheme() && !experimentKeyImageOverlayFix) {
                            BaseTheme.colors.backgroundSecondary
                        } else {
                            null
                        },
                        !experimentKeyImageOverlayFix,
                        messageCardImageConfig(messageCard),
                    )

                    // Declared after BaseImage, so this Box draws on top of it. matchParentSize
                    // sizes it to the Box without changing how the Box measures.
                    if (experimentKeyImageOverlayFix) {
                        Box(
                            Modifier
                                .background(BaseTheme.colors.backgroundSecondary)
                                .matchParentSize(),
                        )
                    }

                    // Only DismissContent.Dismiss shows a button. It is declared last, so it draws
                    // above the image and any overlay, pinned to the top end.
                    messageCard.dismiss?.let { buttonState ->
                        if (buttonState is DismissContent.Dismiss) {
                            // A var lets the padding flag append to the alignment. Because padding
                            // comes after align, the padded button as a whole is aligned to the
                            // corner.
                            var dismissModifier: Modifier = Modifier.align(Alignment.TopEnd)
                            val onDismiss = buttonState.onDismiss
                            if (experimentKeyDismissButtonPaddingFix) {
                                dismissModifier = dismissModifier.padding(
                                    top = (1 * 8).dp,
                                    end = (1 * 8).dp,
                                )
                            }
                            // The hierarchy comes from the dismiss content here, whereas the
                            // top-image layout always uses Secondary.
                            BaseButton(
                                onClick = onDismiss,
                                modifier = dismissModifier,
                                hierarchy = buttonState.hierarchy,
                                shape = ButtonShape.Circle,
                                size = ButtonSize.Small,
                                icon = ImageSource.Resource(R.drawable.ub_ic_x),
                            )
                        }
                    }
                }
            }
        }
        is ImageCardContent.TopImage -> {
            // Same border rule as the trailing layout: allowed color and enabled flag.
            val shouldBorder = (MessageCardUtils.shouldShowBorder(messageCard.backgroundColor) && messageCard.isBorderEnabled)

            // selectCardHeight is applied before clip and background, so its height rule covers
            // the whole rounded card.
            Column(
                modifier = modifier.then(
                    Modifier
                        .selectCardHeight(messageCard)
                        .clip(shape = defaultCornerShape)
                        .clickable { onClick() }
                        .background(
                            messageCard.backgroundColor,
                            defaultCornerShape,
                        )
                        .conditionalModifier(shouldBorder) {
                            border(
                                (0.25f * 8).dp,
                                primaryTextColor,
                                defaultCornerShape,
                            )
                        },
                ),
            ) {
                // Unlike the trailing layout, this Box has no set height; it wraps the image,
                // whose height comes from messageCardSize.
                Box(
                    modifier = Modifier
                        .conditionalModifier(!experimentKeyImageOverlayFix) {
                            background(BaseTheme.colors.backgroundSecondary)
                        },
                ) {
                    // Same positional arguments and flag handling as the trailing image, but here
                    // the image fills the width instead of the height.
                    BaseImage(
                        messageCard.imageContent.image,
                        Modifier
                            .fillMaxWidth()
                            .messageCardSize(messageCard)
                            .conditionalModifier(experimentKeyComposeViewModelToTakeContentMode) {
                                align(Alignment.Center)
                            },
                        if (isSystemInDarkTheme() && !experimentKeyImageOverlayFix) {
                            BaseTheme.colors.backgroundSecondary
                        } else {
                            null
                        },
                        !experimentKeyImageOverlayFix,
                        messageCardImageConfig(messageCard),
                    )

                    // Drawn above the image and sized to the Box, as in the trailing layout.
                    if (experimentKeyImageOverlayFix) {
                        Box(
                            Modifier
                                .background(BaseTheme.colors.backgroundSecondary)
                                .matchParentSize(),
                        )
                    }

                    // Here the hierarchy is always Secondary and no padding flag applies; the
                    // button sits at the image Box's top end.
                    messageCard.dismiss?.let { buttonState ->
                        if (buttonState is DismissContent.Dismiss) {
                            BaseButton(
                                onClick = buttonState.onDismiss,
                                modifier = Modifier.align(Alignment.TopEnd),
                                hierarchy = ButtonHierarchy.Secondary,
                                shape = ButtonShape.Circle,
                                size = ButtonSize.Small,
                                icon = ImageSource.Resource(R.drawable.ub_ic_x),
                            )
                        }
                    }
                }

                // The texts here use 16dp on both sides, versus 8dp at the end in the trailing
                // layout, where the image sits to the right.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(BaseTheme.colors.backgroundSecondary)
                        .padding(bottom = (2 * 8).dp),
                ) {
                    val title = messageCard.heading
                    if (title is TextContent.TextResolver) {
                        BaseText(
                            text = title.text,
                            color = MessageCardUtils.contentColorFor(messageCard.backgroundColor),
                            style = BaseTheme.typographies.titleStyle,
                            modifier = Modifier.padding(
                                start = (2 * 8).dp,
                                top = (2 * 8).dp,
                                end = (2 * 8).dp,
                            ),
                            maxLines = title.maxLines,
                            overflow = title.overflow,
                        )
                    }

                    messageCard.subheading?.let { subHeading ->
                        if (subHeading is TextContent.TextResolver) {
                            BaseText(
                                text = subHeading.text,
                                color = MessageCardUtils.contentColorFor(messageCard.backgroundColor),
                                style = BaseTheme.typographies.subtitleStyle,
                                modifier = Modifier.padding(
                                    start = (2 * 8).dp,
                                    top = (0.5f * 8).dp,
                                    end = (2 * 8).dp,
                                ),
                                maxLines = subHeading.maxLines,
                                overflow = subHeading.overflow,
                            )
                        }
                    }

                    // As in the trailing layout, the weighted spacer pushes the caption down to
                    // the bottom of whatever height this column gets.
                    BaseSpacer(
                        modifier = Modifier
                            .weight(1f),
                    )

                    val caption = messageCard.caption
                    if (caption != null) {
                        MessageCardCaption(
                            caption,
                            MessageCardUtils.contentColorFor(messageCard.backgroundColor),
                        )
                    }
                }
            }
        }
    }

    // LaunchedEffect with a constant null key starts when this point enters composition and is not
    // restarted by recomposition. One impression is tracked per entry, and changing analyticsId to
    // another non-null value tracks nothing new.
    analyticsId?.let { trackingId ->
        LaunchedEffect(null) {
            analytics.trackImpression(trackingId)
        }
    }
}

/**
 * Sizes the image along the card's main axis: TopImage gets a height, and TrailingImage gets a
 * width. An ImageResolver uses its own size if set, or else 132dp (16.5 × 8) for top images and
 * 112dp (14 × 8) for trailing ones. ScaleToAspectRatioResolver returns the lambda's receiver,
 * adding no size constraint.
 */
private fun Modifier.messageCardSize(
    cardContent: ImageCardContent,
): Modifier {
    return composed {
        when (cardContent) {
            is ImageCardContent.TopImage -> {
                when (val imageContent = cardContent.imageContent) {
                    is ImageContent.ImageResolver -> Modifier.height(
                        imageContent.size ?: (16.5f * 8).dp,
                    )
                    is ImageContent.ScaleToAspectRatioResolver -> this
                }
            }
            is ImageCardContent.TrailingImage -> {
                when (val imageContent = cardContent.imageContent) {
                    is ImageContent.ImageResolver -> Modifier.width(
                        imageContent.size ?: (14 * 8).dp,
                    )
                    is ImageContent.ScaleToAspectRatioResolver -> this
                }
            }
        }
    }
}

/**
 * Only TopImage changes the card height. An ImageResolver card takes its minimum intrinsic height,
 * and ScaleToAspectRatioResolver gets heightIn() with its default open limits. TrailingImage
 * returns the receiver unchanged; its Row sets IntrinsicSize.Min itself.
 */
private fun Modifier.selectCardHeight(
    cardContent: ImageCardContent,
): Modifier {
    return composed {
        when (cardContent) {
            is ImageCardContent.TopImage -> {
                when (cardContent.imageContent) {
                    is ImageContent.ImageResolver -> Modifier.then(
                        height(IntrinsicSize.Min),
                    )
                    is ImageContent.ScaleToAspectRatioResolver -> Modifier.then(
                        heightIn(),
                    )
                }
            }
            is ImageCardContent.TrailingImage -> this
        }
    }
}
