/*
 * Renders a status banner in Compose and maps a server banner view model onto it.
 * BannerFromViewModel turns each view-model enum into a local banner option, falling back to
 * defaults that are partly gated by an experiment. It resolves semantic colors one field at a time
 * and hands the result to BaseBanner. BaseBanner lays out the artwork, the text and an optional
 * trailing or below-text action, and derives its colors from status and hierarchy unless overrides
 * are passed. It calls trackStart on each click and trackEnd when it enters composition. The two
 * button color helpers pick a button background from the banner's semantic background, or return
 * null to keep the status default.
 */
package app.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

import app.illustration.TextContent
import app.illustration.ImageSource
import common.ResolveText
import common.ResolveImage
import common.conditionalModifier
import common.TextHierarchy
import common.MessageQueues
import common.getBackgroundColor
import common.getContentColor
import common.getButtonColor
import common.getButtonContentColor
import common.getStatusIcon
import common.getStatusBadge
import and.ButtonContent
import and.MessagingColors
import bannermodel.BadgeContent
import bannermodel.CornerRadius
import button.BaseButton
import button.ButtonType
import button.ButtonSize
import button.ButtonShape
import buttonstyle.baseButtonColors
import buttonstyle.materialButtonColors
import ambients.AnalyticsClientAmbient
import ambients.ExperimentClientAmbient
import app.theme.BaseTheme
import app.theme.ColorPalette
import semanticcolor.SemanticColorResolver
import spacing.BaseSpacer
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.generated.types.common.ui_component.BannerActionButtonLayout
import com.uber.model.core.generated.types.common.ui_component.BannerArtworkType
import com.uber.model.core.generated.types.common.ui_component.BannerCornerRadius
import com.uber.model.core.generated.types.common.ui_component.BannerHierarchy
import com.uber.model.core.generated.types.common.ui_component.BannerMaxNumberOfLines
import com.uber.model.core.generated.types.common.ui_component.BannerState
import com.uber.model.core.generated.types.common.ui_component.BannerViewModel
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelStyleType

/**
 * Draws the banner card: a row holding the artwork, a weighted text column and an optional
 * trailing action, then either a below-text button or a 16dp bottom spacer. The outer column has
 * no bottom padding, so one of those two always supplies the bottom gap.
 */
@Composable
fun BaseBanner(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    title: TextContent? = null,
    titleMaxLines: Int = Int.MAX_VALUE,
    messageMaxLines: Int = Int.MAX_VALUE,
    hierarchy: TextHierarchy = TextHierarchy.Low,
    status: MessageQueues = MessageQueues.Success,
    artwork: BadgeContent = BadgeContent.StatusIcon,
    cornerRadius: CornerRadius = CornerRadius.Medium,
    action: ButtonContent? = null,
    message: TextContent? = null,
    analyticsId: String? = null,
    colorOverrides: MessagingColors? = null) {
    // Read once per composition and captured by every click lambda below, as well as by the
    // trackEnd effect.
    val analyticsClient = AnalyticsClientAmbient.current
    // Stays null when onClick is null, so the banner only becomes clickable when a caller supplies
    // a handler; when it is not null, trackStart runs before the caller's handler.
    val wrapped: (() -> Unit)? = if (onClick != null) {
        {
            if (analyticsId != null) {
                analyticsClient.trackStart(analyticsId)
            }
            onClick()
        }
    } else null
    // A non-null colorOverrides replaces all four colors at once; status and hierarchy then no
    // longer affect color, though they still pick the status icon or badge.
    val colors = colorOverrides ?: MessagingColors(
        backgroundColor = getBackgroundColor(status = status, textHierarchy = hierarchy),
        contentColor = getContentColor(
            status = status,
            textHierarchy = hierarchy
        ),
        buttonColor = getButtonColor(status = status, textHierarchy = hierarchy),
        buttonContentColor = getButtonContentColor(status = status, textHierarchy = hierarchy),
    )

    // The shape is rebuilt whenever the corner radius changes.
    val shape = remember(cornerRadius) {
        // Medium gives 1.5 × 8 = 12dp corners; every other radius gives 8dp.
        val radius = if (cornerRadius == CornerRadius.Medium) {
            (1.5f * 8).dp
        } else {
            8.dp
        }
        RoundedCornerShape(radius)
    }

    // Drives the end padding of both the card and the text column, so the icon button can sit
    // flush against the card edge.
    val hasTrailingIcon = action is ButtonContent.TrailingIcon

    // The background is drawn with the same shape used for clipping, so both the fill and the
    // click ripple follow the rounded corners.
    Column(
        modifier = modifier.then(
            Modifier
                .background(colors.backgroundColor, shape)
                .clip(shape)
                .conditionalModifier(wrapped != null) { clickable { wrapped?.invoke() } }
                .padding(start = 16.dp, top = 16.dp, end = if (hasTrailingIcon) 0.dp else 16.dp)
                .wrapContentWidth()
        )
    ) {
        // Centers the artwork and any trailing action vertically against the text column, however
        // many lines the text wraps to.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Icons are 24dp and badges 40dp; these sizes set the start offsets used for a
            // below-text button further down.
            when (artwork) {
                // The status icon is tinted with the content color, while the status badge is
                // drawn untinted.
                BadgeContent.StatusIcon -> ResolveImage(
                    image = ImageSource.Icon(getStatusIcon(status)),
                    modifier = Modifier.size(24.dp),
                    tint = colors.contentColor
                )
                BadgeContent.StatusBadge -> ResolveImage(
                    image = ImageSource.Badge(getStatusBadge(status = status, textHierarchy = hierarchy)),
                    modifier = Modifier.size(40.dp)
                )
                is BadgeContent.CustomBadge -> ResolveImage(
                    image = artwork.artwork,
                    modifier = Modifier.size(40.dp)
                )
                is BadgeContent.CustomIcon -> ResolveImage(
                    image = artwork.artwork,
                    modifier = Modifier.size(24.dp)
                )
                // No artwork is drawn, so the text column starts right at the card's 16dp start
                // padding.
                BadgeContent.Hidden -> {
                }
            }

            // The weight makes the text take all the width left over by the artwork and the
            // action. The end padding shrinks from 16dp to 8dp for a trailing text button and to
            // 0dp for a trailing icon, because those actions bring their own spacing.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = 16.dp,
                        end = if (hasTrailingIcon) {
                            0.dp
                        } else if (action is ButtonContent.TrailingText) {
                            8.dp
                        } else {
                            16.dp
                        }
                    ),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The message goes first, in the TextMR style, and the title goes under it in
                // TextMC. Either one is simply left out when it is null.
                message?.let {
                    ResolveText(
                        textContent = it,
                        typography = BaseTheme.typography.TextMR,
                        color = colors.contentColor,
                        maxLines = messageMaxLines
                    )
                }
                title?.let {
                    ResolveText(
                        textContent = it,
                        typography = BaseTheme.typography.TextMC,
                        color = colors.contentColor,
                        maxLines = titleMaxLines
                    )
                }
            }

            (action as? ButtonContent.TrailingIcon)?.let { trailingIcon ->
                val buttonColors = baseButtonColors(ButtonType.Tertiary)
                    .copy(contentColor = colors.buttonContentColor)
                // Tertiary colors with the banner's button content color. Its semantics are
                // cleared, so accessibility services do not expose it as a separate node.
                BaseButton(
                    onClick = {
                        // The button's own analytics id wins over the banner's.
                        val buttonAnalyticsId = trailingIcon.analyticsId
                        if (buttonAnalyticsId != null) {
                            // The button's own id is tracked when it has one; otherwise the
                            // banner's id is used; with neither, only the callback runs.
                            analyticsClient.trackStart(buttonAnalyticsId)
                        } else if (analyticsId != null) {
                            analyticsClient.trackStart(analyticsId)
                        }
                        trailingIcon.callback()
                    },
                    modifier = Modifier.wrapContentWidth().clearAndSetSemantics {},
                    type = ButtonType.Tertiary,
                    shape = ButtonShape.Circle,
                    size = ButtonSize.Small,
                    image = trailingIcon.artwork,
                    colors = materialButtonColors(buttonColors)
                )
            }

            (action as? ButtonContent.TrailingText)?.let { trailingText ->
                BannerButton(
                    onClick = {
                        val buttonAnalyticsId = trailingText.analyticsId
                        if (buttonAnalyticsId != null) {
                            // Uses the same id fallback as the trailing icon button.
                            analyticsClient.trackStart(buttonAnalyticsId)
                        } else if (analyticsId != null) {
                            analyticsClient.trackStart(analyticsId)
                        }
                        trailingText.callback()
                    },
                    colors = colors,
                    text = trailingText.text,
                    type = trailingText.style
                )
            }
        }

        (action as? ButtonContent.BelowText)?.let { belowText ->
            // Lines the button up with the text next to the artwork.
            val startPadding = when (artwork) {
                // Each offset is the artwork width plus the text column's 16dp start padding, for
                // example 24 + 16 = 40 for an icon and 40 + 16 = 56 for a badge, so the button
                // lines up under the text.
                BadgeContent.StatusIcon -> 40.dp
                BadgeContent.StatusBadge -> 56.dp
                is BadgeContent.CustomBadge -> 56.dp
                is BadgeContent.CustomIcon -> 40.dp
                // With no artwork, only the text column's 16dp start padding remains.
                BadgeContent.Hidden -> 16.dp
            }
            // The 10dp bottom padding stands in for the 16dp spacer that is used when there is no
            // below-text button.
            BannerButton(
                onClick = {
                    val buttonAnalyticsId = belowText.analyticsId
                    if (buttonAnalyticsId != null) {
                        // Uses the same id fallback as the trailing buttons.
                        analyticsClient.trackStart(buttonAnalyticsId)
                    } else if (analyticsId != null) {
                        analyticsClient.trackStart(analyticsId)
                    }
                    belowText.callback()
                },
                colors = colors,
                modifier = Modifier.padding(start = startPadding, top = 2.dp, bottom = 10.dp),
                text = belowText.text,
                type = belowText.style
            )
        } ?: BaseSpacer(modifier = Modifier.size(16.dp))
    }

    // LaunchedEffect with a constant key runs once when the banner enters composition and does not
    // run again on recomposition. Without an analyticsId, nothing is tracked.
    analyticsId?.let { id ->
        LaunchedEffect(null) {
            analyticsClient.trackEnd(id)
        }
    }
}

/**
 * Maps each field of the view model to a BaseBanner argument. The view model's message becomes the
 * title and its headline becomes the message, which puts the headline on top.
 */
@Composable
fun BannerFromViewModel(
    bannerViewModel: BannerViewModel,
    modifier: Modifier = Modifier,
    onPrimaryClick: (() -> Unit)? = null,
    onSecondaryClick: (() -> Unit)? = null,
    analyticsId: String? = null
) {
    // The experiment is read once and kept by remember, so a change in the flag does not reach a
    // banner that is already shown.
    val experimentClient = ExperimentClientAmbient.current
    // When enabled, an unknown hierarchy maps to High and an unknown artwork type hides the
    // artwork; when disabled, they map to Low and to the status icon.
    val isParityEnabled = remember {
        experimentClient.isEnabled("platform_ui_mobile", "base_banner_parity")
    }

    // Only NESTED gives the 8dp small radius; any other value, including null, gives the 12dp
    // medium radius.
    val cornerRadius = when (bannerViewModel.cornerRadius()) {
        BannerCornerRadius.NESTED -> CornerRadius.Small
        else -> CornerRadius.Medium
    }

    // This limit applies to the title only; the headline is passed an unlimited line count.
    val maxLines =
        when (bannerViewModel.maxNumberOfLines()) {
            BannerMaxNumberOfLines.THREE -> 3
            BannerMaxNumberOfLines.FOUR -> 4
            else -> Int.MAX_VALUE
        }

    val textHierarchy = when (bannerViewModel.hierarchy()) {
        BannerHierarchy.HIGH -> TextHierarchy.High
        BannerHierarchy.LOW -> TextHierarchy.Low
        else -> if (isParityEnabled) TextHierarchy.High else TextHierarchy.Low
    }

    // An unknown or null state falls back to Success.
    val textSeverity = when (bannerViewModel.bannerState()) {
        BannerState.INFO -> MessageQueues.Info
        BannerState.SUCCESS -> MessageQueues.Success
        BannerState.WARNING -> MessageQueues.Warning
        BannerState.FAILURE -> MessageQueues.Failure
        else -> MessageQueues.Success
    }

    // Null when the view model carries no custom artwork; the artwork branches below then fall
    // back to the status icon or status badge.
    val customArtwork = bannerViewModel.customArtwork()?.run {
        ImageSource.RichImage(
            illustration = illustration(),
            accessibilityText = accessibilityText()
        )
    }

    // For ICON, a custom image becomes a 24dp CustomIcon, and for BADGE it becomes a 40dp
    // CustomBadge. For any other type, the custom artwork is not used.
    val artworkContent = when (bannerViewModel.artworkType()) {
        BannerArtworkType.ICON -> {
            customArtwork?.let { BadgeContent.CustomIcon(artwork = it) }
                ?: BadgeContent.StatusIcon
        }
        BannerArtworkType.BADGE -> {
            customArtwork?.let { BadgeContent.CustomBadge(artwork = it) }
                ?: BadgeContent.StatusBadge
        }
        else -> {
            if (isParityEnabled) {
                BadgeContent.Hidden
            } else {
                BadgeContent.StatusIcon
            }
        }
    }

    // A missing action button or an unknown hierarchy gives Primary, which then also decides which
    // color helper is used below.
    val primaryButtonStyleType =
        when (bannerViewModel.actionButton()?.hierarchy()) {
            ButtonViewModelStyleType.SECONDARY -> ButtonType.Secondary
            ButtonViewModelStyleType.TERTIARY -> ButtonType.Tertiary
            ButtonViewModelStyleType.PRIMARY -> ButtonType.Primary
            else -> ButtonType.Primary
        }

    // TRAILING prefers a text button over an icon button and drops the action when it has neither.
    // Every other layout yields a below-text button, but only when there is a title.
    val action = bannerViewModel.actionButton()?.let {
        val buttonText = it.title()?.let { TextContent.RichText(it) }
        val buttonIcon = it.illustration()?.let { ImageSource.RichImage(it) }
        when (it.actionButtonLayout()) {
            BannerActionButtonLayout.TRAILING -> {
                if (buttonText != null) {
                    // A null onSecondaryClick becomes a no-op, so the button is still shown and
                    // still reports analytics.
                    ButtonContent.TrailingText(
                        text = buttonText,
                        callback = onSecondaryClick ?: {},
                        style = primaryButtonStyleType
                    )
                } else if (buttonIcon != null) {
                    ButtonContent.TrailingIcon(
                        artwork = buttonIcon,
                        callback = onSecondaryClick ?: {},
                        style = primaryButtonStyleType
                    )
                } else {
                    null
                }
            }
            else -> {
                buttonText?.let {
                    ButtonContent.BelowText(
                        text = it,
                        callback = onSecondaryClick ?: {},
                        style = primaryButtonStyleType
                    )
                }
            }
        }
    }

    // A view model color wins over the status-derived color, and each color falls back separately.
    val backgroundColor: Color? = bannerViewModel.bannerColor()?.let {
        SemanticColorResolver.resolve(it)
    }

    val contentColor: Color? = bannerViewModel.contentColor()?.let {
        SemanticColorResolver.resolve(it)
    }

    // Only Secondary and Primary buttons look up a color from the banner background; Tertiary gets
    // null and keeps the status button color.
    val buttonBackgroundColor =
        when (primaryButtonStyleType) {
            ButtonType.Secondary -> {
                secondaryActionButtonBackgroundColorFromBackground(bannerViewModel.bannerColor()?.backgroundColor())
            }
            ButtonType.Primary -> {
                primaryActionButtonBackgroundColorFromBackground(bannerViewModel.bannerColor()?.backgroundColor())
            }
            else -> null
        }

    // Every color is non-null after these fallbacks, so the overrides passed to BaseBanner always
    // replace its status-based color choice.
    val backgroundColorr = if (backgroundColor != null) backgroundColor else getBackgroundColor(status = textSeverity, textHierarchy = textHierarchy)
    val contentColorr = if (contentColor != null) contentColor else getContentColor(status = textSeverity, textHierarchy = textHierarchy)
    val buttonColorr = if (buttonBackgroundColor != null) buttonBackgroundColor else getButtonColor(status = textSeverity, textHierarchy = textHierarchy)
    // The button content color reuses the view model's content color when there is one, and
    // otherwise falls back to the status default.
    val buttonDisabled = if (contentColor != null) contentColor else getButtonContentColor(status = textSeverity, textHierarchy = textHierarchy)

    BaseBanner(
        modifier = modifier,
        onClick = onPrimaryClick,
        title = TextContent.RichText(bannerViewModel.message()),
        titleMaxLines = maxLines,
        messageMaxLines = Int.MAX_VALUE,
        analyticsId = analyticsId,
        status = textSeverity,
        artwork = artworkContent,
        hierarchy = textHierarchy,
        colorOverrides = MessagingColors(
            backgroundColor = backgroundColorr,
            contentColor = contentColorr,
            buttonContentColor = buttonDisabled,
            buttonColor = buttonColorr,
        ),
        message = bannerViewModel.headline()?.run { TextContent.RichText(this) },
        action = action,
        cornerRadius = cornerRadius
    )
}

/**
 * Picks a secondary button background that fits the banner's semantic background, with separate
 * palette entries for dark and light themes.
 */
@Composable
internal fun secondaryActionButtonBackgroundColorFromBackground(backgroundColor: SemanticBackgroundColor?): Color? {
    // Read before the when block so that every branch sees the same theme value.
    val isDark = isSystemInDarkTheme()
    // Unknown or null backgrounds return null, which leaves the status-derived button color in
    // place.
    return when (backgroundColor) {
        SemanticBackgroundColor.BACKGROUND_PRIMARY -> BaseTheme.colors.secondaryBackground
        SemanticBackgroundColor.BACKGROUND_SECONDARY -> BaseTheme.colors.secondaryBackground
        SemanticBackgroundColor.BACKGROUND_TERTIARY -> if (isDark) ColorPalette.dark3() else ColorPalette.light3()
        SemanticBackgroundColor.BACKGROUND_INVERSE_PRIMARY -> BaseTheme.colors.inverse
        SemanticBackgroundColor.BACKGROUND_INVERSE_SECONDARY -> if (isDark) ColorPalette.dark5() else ColorPalette.light5()
        SemanticBackgroundColor.BACKGROUND_STATE_DISABLED -> BaseTheme.colors.disabled
        SemanticBackgroundColor.BACKGROUND_ALWAYS_DARK -> if (isDark) ColorPalette.dark7() else ColorPalette.light7()
        SemanticBackgroundColor.BACKGROUND_ALWAYS_LIGHT -> if (isDark) ColorPalette.dark8() else ColorPalette.light8()
        else -> null
    }
}

/**
 * Primary, secondary and tertiary backgrounds return null and keep the status button color; only
 * inverse, disabled and always-dark or always-light backgrounds change the color.
 */
@Composable
internal fun primaryActionButtonBackgroundColorFromBackground(backgroundColor: SemanticBackgroundColor?): Color? {
    // For example, BACKGROUND_INVERSE_PRIMARY gives primaryAction, while BACKGROUND_PRIMARY gives
    // null and the caller uses getButtonColor instead.
    return when (backgroundColor) {
        SemanticBackgroundColor.BACKGROUND_PRIMARY -> null
        SemanticBackgroundColor.BACKGROUND_SECONDARY -> null
        SemanticBackgroundColor.BACKGROUND_TERTIARY -> null
        SemanticBackgroundColor.BACKGROUND_INVERSE_PRIMARY -> BaseTheme.colors.primaryAction
        SemanticBackgroundColor.BACKGROUND_INVERSE_SECONDARY -> BaseTheme.colors.primaryAction
        SemanticBackgroundColor.BACKGROUND_STATE_DISABLED -> BaseTheme.colors.disabled
        SemanticBackgroundColor.BACKGROUND_ALWAYS_DARK -> BaseTheme.colors.alwaysDark
        SemanticBackgroundColor.BACKGROUND_ALWAYS_LIGHT -> BaseTheme.colors.alwaysLight
        else -> null
    }
}
