/*
 * Shows a centred error state built entirely from string resources, with a retry-style button. The
 * public renderer wraps a generic empty-state renderer in a full-size centring box. It passes a
 * model with the error icon, a title and a description, and a button slot. The slot draws a small
 * secondary pill button with a clockwise-arrow icon that calls the caller's callback.
 */
package app.payout.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import button.ButtonShape
import button.ButtonSize
import button.ButtonType
import button.baseButtonWithText
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import app.illustration.ImageSource
import app.illustration.TextContent
import emptystate.renderEmptyState
import errorstate.ErrorStateIcon
import errorstate.ErrorStateModel
import com.zalrilix.presidio.freight.R

/**
 * Error state UI for Payout Speed Options screen.
 * Thin wrapper over [renderEmptyState].
 */
object ErrorStateUi {

    @JvmStatic
    @Composable
    fun renderErrorState(onButtonClick: () -> Unit) {
        // Fills all the space the parent gives it and centres the content, so the error state sits
        // in the middle of the screen area.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The error model is built with title and subtitle as resource references, which
            // renderEmptyState resolves itself. The button slot is a composable lambda, so its
            // text is fetched with stringResource only when the slot is composed.
            renderEmptyState(
                model = ErrorStateModel(
                    icon = ErrorStateIcon.Error,
                    title = TextContent.Resource(
                        stringRes = R.string.payout_speed_error_state_title
                    ),
                    subtitle = TextContent.Resource(
                        stringRes = R.string.payout_speed_error_state_desc
                    ),
                    buttonSlot = {
                        showEmptyStateButton(
                            text = stringResource(
                                R.string.payout_speed_error_state_button_text
                            ),
                            onClick = onButtonClick
                        )
                    }
                )
            )
        }
    }

    /**
     * Kept private, so every error-state button on this screen uses the same secondary type, pill
     * shape, small size and icon.
     */
    @Composable
    private fun showEmptyStateButton(text: String, onClick: () -> Unit) {
        // The icon is a platform illustration created from a styled clockwise-arrow platform icon.
        baseButtonWithText(
            onClick = onClick,
            buttonText = text,
            buttonType = ButtonType.Secondary,
            buttonShape = ButtonShape.Pill,
            buttonSize = ButtonSize.Small,
            icon = ImageSource.PlatformIllustration(
                PlatformIllustration.createIcon(
                    StyledIcon(PlatformIcon.ARROW_CLOCKWISE)
                )
            )
        )
    }
}
