/*
 * Describes UI components as immutable data, one variant per kind of component, with any click or
 * change callbacks stored beside the display data. Because the parent is sealed, a `when` over a
 * ComponentModel can cover every variant without an else branch. Variants implement different
 * mixes of Displayable, Actionable, ComponentItem and ListItemModel, so code typed to one of those
 * interfaces accepts only some variants. Data-class equality compares every field, including the
 * function fields, and separately created lambdas usually compare unequal.
 */
package app.ui.model

import androidx.compose.foundation.layout.aw_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.illustration.IconData
import app.illustration.ImageSource
import app.illustration.TextContent
import button.ButtonType
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel

sealed class ComponentModel {
    /**
     * A singleton with no fields, so every use refers to the same instance.
     */
    object Empty : ComponentModel(), Displayable, ComponentItem
    data class Image(val image: ImageSource) : ComponentModel(), Displayable, ComponentItem
    data class Notification(val color: Color) :
        ComponentModel(), Displayable, ComponentItem

    /**
     * The qualified type refers to the notification package, not the nested Notification variant
     * above, whose name would otherwise shadow it; this is the only variant marked ListItemModel.
     */
    data class BadgeNotification(val notification: notification.Notification) :
        ComponentModel(), ListItemModel, ComponentItem

    data class Text(
        val title: TextContent,
        val chevron: Boolean = false,
    ) : ComponentModel(), Displayable, Actionable, ComponentItem

    data class ActionButton(
        val buttonText: TextContent,
        val onClick: Function0<Unit>,
        val type: ButtonType = ButtonType.Secondary,
    ) : ComponentModel(), Displayable, Actionable, ComponentItem

    data class ImageButton(
        val buttonIcon: ImageSource,
        val onClick: Function0<Unit>,
    ) : ComponentModel(), Displayable, Actionable, ComponentItem

    /**
     * Unlike most siblings, this variant is not a ComponentItem, so code that requires
     * ComponentItem cannot take it.
     */
    data class TextImage(val title: TextContent, val image: ImageSource) :
        ComponentModel(), Displayable

    data class TwoTextImage(
        val title: TextContent,
        val subtitle: TextContent,
        val image: IconData,
        val onClick: Function0<Unit>
    ) :
        ComponentModel(), ComponentItem

    data class TwoImages(
        val leadingImage: IconData,
        val leadingClick: Function0<Unit>,
        val trailingImage: IconData,
        val trailingClick: Function0<Unit>
    ) :
        ComponentModel(), ComponentItem

    data class TwoTexts(
        val title: TextContent,
        val subtitle: TextContent,
        val chevron: Boolean = false,
    ) :
        ComponentModel(), Actionable, ComponentItem

    /**
     * Unlike CheckBox, this variant is not Displayable; onCheckedChange receives a Boolean.
     */
    data class Switch(
        val isChecked: Boolean,
        val enabled: Boolean = true,
        val actAsSingleTapTarget: Boolean = true,
        val onCheckedChange: (Boolean) -> Unit,
    ) : ComponentModel(), ComponentItem

    data class CheckBox(
        val isChecked: Boolean,
        val enabled: Boolean = true,
        val actAsSingleTapTarget: Boolean = true,
        val onCheckedChange: (Boolean) -> Unit,
    ) : ComponentModel(), Displayable, ComponentItem

    data class Radio(
        val isSelected: Boolean,
        val enabled: Boolean = true,
        val actAsSingleTapTarget: Boolean = true,
        val onClick: Function0<Unit>,
    ) : ComponentModel(), ComponentItem

    data class Stepper(
        val start: Int,
        val maxNumber: Int,
        val onChange: (Int) -> Unit,
    ) : ComponentModel(), ComponentItem

    /**
     * Carries two button view models, and each has its own click handler.
     */
    data class TwoButtonFromViewModel(
        val innerButton: ButtonViewModel,
        val innerButtonOnClick: Function0<Unit>,
        val outerButton: ButtonViewModel,
        val outerButtonOnClick: Function0<Unit>
    ) : ComponentModel(), Displayable, ComponentItem

    data class ButtonFromViewModel(
        val buttonViewModel: ButtonViewModel,
        val onClick: Function0<Unit>,
    ) : ComponentModel(), Displayable, Actionable, ComponentItem

    /**
     * The content is optional and null by default, so consumers must handle its absence.
     */
    data class CustomListContent(
        val content: Function3<aw_2, Composer, Int, Unit>? = null,
    ) : ComponentModel(), ComponentItem
}
