/*
 * Renders one primary button inside a button dock for the payout speed options screen. The caller
 * controls whether the button is enabled, and the dock content shows a spinner above a fixed
 * spacer while loading is in progress. The given scroll state and modifier are passed to the dock,
 * and the modifier is widened to full width first.
 */
package app.payout.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import button.ButtonType
import button.baseButtonFromModel
import button.BaseButtonDock
import button.model.ButtonStyle
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import kotlinx.collections.immutable.persistentListOf
import progress.ProgressIndicator
import progress.SpinnerSize

/**
 * CTA Button UI for Payout Speed Options screen
 */
object CtaButtonUi {

    @JvmStatic
    @Composable
    fun render(
        viewModal: ButtonViewModel,
        isEnabled: Boolean,
        isLoading: Boolean,
        scrollState: ScrollState,
        onCtaClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // Copies the view model with enabled set from isEnabled, so the caller's flag decides
        // whether the button can be clicked and the passed-in model is left as it was.
        val buttonModel = viewModal.copy(enabled = isEnabled)
        BaseButtonDock(
            buttons = persistentListOf(
                ButtonStyle.Default(
                    {
                        baseButtonFromModel(
                            onClick = onCtaClick,
                            viewModel = buttonModel
                        )
                    },
                    ButtonType.Primary
                )
            ),
            modifier = modifier.fillMaxWidth(),
            showAccessory = false,
            scrollState = scrollState,
            content = {
                Column {
                    // Progress bar above the spacing while loading
                    if (isLoading) {
                        // The spinner is drawn only while isLoading is true and has no scrim.
                        // Loading does not disable the button here; only isEnabled does.
                        ProgressIndicator(
                            modifier = Modifier.fillMaxWidth(),
                            spinnerSize = SpinnerSize.Medium,
                            useScrim = false
                        )
                    }
                    // Always reserves a 16 dp gap (2 × 8), so space is kept below the spinner when
                    // loading and with no spinner at all.
                    Spacer(Modifier.height((2 * 8).dp))
                }
            },
            showAccessoryIcon = false
        )
    }
}
