/*
 * Sealed set of inner-content values a list cell can hold. Each is a data class whose equality and
 * copy come from its constructor fields. Lambda fields compare by reference, so two otherwise
 * equal items with different callbacks are unequal.
 */
package app.ui.model

import app.illustration.ImageSource
import androidx.compose.foundation.layout.i_2
import androidx.compose.runtime.l_2
import avatar.AvatarData
import bt.g_2

sealed class ListItemContent  {
    /**
     * a content model contains content inside a cell (or the inner content)
     * and the data representing the Interaction state of a content
     * images
     * radio values
     * avatars
     * checkboxes
     * */

    data class CheckBox(
        val isChecked: Boolean,
        val enabled: Boolean = true,
        val actAsSingleTapTarget: Boolean = true,
        val onCheckedChange: (Boolean) -> Unit,
    ) : ListItemContent(), ListItemModel,
        ListItemContentMarker

    /**
     * Unlike CheckBox, it is not a ListItemModel, and its onClick takes no argument, so the chosen
     * state is held only in isSelected.
     */
    data class Radio(
        val isSelected: Boolean,
        val enabled: Boolean = true,
        val actAsSingleTapTarget: Boolean = true,
        val onClick: () -> Unit,
    ) : ListItemContent(), ListItemContentMarker

    data class Avatar(
        val avatarData: AvatarData,
        val modifier: g_2
    ) : ListItemContent(), ListItemModel,
        ListItemContentMarker

    data class Image(
        val imageContent: ImageSource,
        val modifier: g_2
    ) : ListItemContent(), ListItemModel,
        ListItemContentMarker

    /**
     * Every part is nullable, so a progress item may leave out the center content or either line.
     */
    data class Progress(
        val centerContent: CenterContent?,
        val topProgressLine: ProgressLine?,
        val bottomProgressLine: ProgressLine?
    ) : ListItemContent(), ListItemModel,
        ListItemContentMarker

    /**
     * content defaults to null, so this item may carry no composable at all.
     */
    data class CustomListContent(
        val content: ((i_2, l_2, Int) -> Unit)? = null
    ) : ListItemContent(), ListItemContentMarker
}
