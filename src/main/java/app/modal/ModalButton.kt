/*
 * Models the buttons a modal can show as a closed set of three variants: explicit fields, a
 * prebuilt view model, or a docked style.
 */
package app.modal

import button.ButtonSize
import button.ButtonType
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import app.illustration.IconData
import button.model.ButtonStyle

sealed class ModalButton {
    /**
     * Carries its own title, type, size and optional icons, along with the click action and
     * loading flag.
     */
    data class Button(
        val title: String,
        val click: () -> Unit,
        val buttonType: ButtonType,
        val buttonSize: ButtonSize,
        private val analyticsId: String? = null,
        val leadingIconData: IconData? = null,
        val trailingIconData: IconData? = null,
        val isLoading: Boolean = false
    ) : ModalButton()

    /**
     * Takes its appearance from the view model; the click action and loading state are kept beside
     * it.
     */
    data class ButtonModel(
        val viewModel: ButtonViewModel,
        val click: () -> Unit,
        val analyticsId: String? = null,
        val isLoading: Boolean = false
    ) : ModalButton()

    /**
     * Holds only a style, with no click action of its own.
     */
    data class DockedButton(
        val dockedButton: ButtonStyle
    ) : ModalButton()
}
