/*
 * Picks the icon and label for a product's save action from its save state, preferring the
 * server-sent action state and falling back to local defaults.
 */
package app.product2

import android.content.Context
import com.zalrilix.presidio.freight.R as AppResources
import strings.StringResolver
import com.uber.model.core.generated.freight.ufc.presentation.ProductSaveState
import com.uber.model.core.generated.freight.ufc.presentation.SaveProductActionState
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.generated.types.common.ui_component.StyledText

  fun ProductSaveState.getSaveActionIcon(
      savedActionState: SaveProductActionState?,
      unsavedActionState: SaveProductActionState?
  ): StyledIcon {
    return when (this) {
      // SAVED uses the saved action's icon, or a filled heart if that state or its icon is null.
      ProductSaveState.SAVED -> return savedActionState?.styledIcon ?: StyledIcon(
          PlatformIcon.HEART
      )
      // UNKNOWN is treated the same as UNSAVED, so it shows the unsaved icon or an outlined heart.
      ProductSaveState.UNSAVED, ProductSaveState.UNKNOWN -> return unsavedActionState?.styledIcon
          ?: StyledIcon(PlatformIcon.HEART_OUTLINE)
    }
  }

  fun ProductSaveState.getSaveActionText(
      savedActionState: SaveProductActionState?,
      unsavedActionState: SaveProductActionState?,
      context: Context
  ): StyledText {
    return when (this) {
      // SAVED offers removal, so its default label is the remove-from-saved string.
      ProductSaveState.SAVED -> return savedActionState?.styledText ?: StyledText(
          StringResolver.getDynamicString(
              context,
              null,
              AppResources.string.remove_from_saved_loads
          )
      )
      // UNSAVED and UNKNOWN fall back to the save-to-pending-tab string when no styled text is
      // sent.
      ProductSaveState.UNSAVED, ProductSaveState.UNKNOWN -> return unsavedActionState?.styledText
          ?: return StyledText(
              StringResolver.getDynamicString(context, null, AppResources.string.save_to_pending_tab)
          )
    }
  }
