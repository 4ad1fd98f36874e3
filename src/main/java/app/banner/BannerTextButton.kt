/*
 * Renders a small pill-shaped BaseButton whose colours come from a MessagingColors set instead of
 * only the defaults for the given ButtonType. Only buttonColor and buttonContentColor are read;
 * the set's background and content colours play no part here.
 */
package app.banner

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.illustration.TextContent
import button.BaseButton
import button.ButtonShape
import button.ButtonSize
import button.ButtonType
import button.utils.baseButtonColors
import button.utils.toButtonColors
import and.MessagingColors

@Composable
fun BannerTextButton(
    onClick: () -> Unit,
    messagingColors: MessagingColors,
    modifier: Modifier = Modifier,
    textContent: TextContent? = null,
    buttonType: ButtonType = ButtonType.Secondary,
) {
    // wrapContentWidth is appended after the caller's modifier, so the button measures at its own
    // width even when outer constraints are wider.
    BaseButton(
        onClick = onClick,
        modifier = modifier.then(Modifier.wrapContentWidth()),
        textContent = textContent,
        buttonType = buttonType,
        shape = ButtonShape.Pill,
        size = ButtonSize.Small,
        colors = baseButtonColors(buttonType = buttonType).copy(
            backgroundColor = messagingColors.buttonColor,
            contentColor = messagingColors.buttonContentColor
        ).toButtonColors()
    )
}
