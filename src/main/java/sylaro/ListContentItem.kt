/*
 * Renders a ListContentCard as a selectable platform list row. createView builds the row, and
 * bindView fills it from the card's view model in the four-cell style before the base class binds.
 * applySelection then picks a secondary or primary background color for the given selected state.
 */
package sylaro

import android.view.ViewGroup
import app.selectable.SelectableItem
import app.typography.SemanticColorMapper
import com.uber.freightui.core.base.Padding
import com.uber.model.core.generated.freight.ufc.presentation.ListContentCard
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.zalrilix.ui.core.resolveAttr
import com.zalrilix.ui.core.list.PlatformListItemView
import monitoring.ErrorCode
import ui.grid.ViewHolderScope
import com.zalrilix.presidio.freight.R

internal open class ListContentItem(private val card: ListContentCard) :
    SelectableItem<PlatformListItemView>() {

  /**
   * This value is passed as the list style when binding.
   */
  enum class ListItemStyle : ErrorCode {
    FourCellPlatformListItem
  }

  /**
   * Starts at zero; ListContentPlugin replaces it with default padding when it builds the item.
   */
  override var padding: Padding = Padding.zeroPadding()

  override fun createView(parent: ViewGroup): PlatformListItemView =
      PlatformListItemView(parent.context)

  override fun bindView(
    viewToBind: PlatformListItemView,
    viewHolderScope: ViewHolderScope
  ) {
    // With no view model, the row gets no content, but the base bindView still runs.
    card.listContentViewModel?.let { listContentViewModel ->
      viewToBind.bindListContent(listContentViewModel, ListItemStyle.FourCellPlatformListItem)
    }
    super.bindView(viewToBind, viewHolderScope)
  }

  override fun applySelection(
    viewToBind: PlatformListItemView,
    selected: Boolean
  ) {
    // Selected items use the secondary background, unselected items the primary. Each passes a
    // fallback theme attribute.
    if (selected) {
      // The !! throws a NullPointerException when resolveAttr returns null; the unselected branch
      // does the same.
      viewToBind.setBackgroundColor(
          viewToBind.context.resolveAttr(
              SemanticColorMapper.toColorAttr(
                  SemanticColor.createBackgroundColor(SemanticBackgroundColor.BACKGROUND_SECONDARY),
                R.attr.backgroundSecondary))!!.color
      )
    } else {
      viewToBind.setBackgroundColor(
          viewToBind.context.resolveAttr(
              SemanticColorMapper.toColorAttr(
                  SemanticColor.createBackgroundColor(SemanticBackgroundColor.BACKGROUND_PRIMARY),
                 R.attr.backgroundPrimary))!!.color
      )
    }
  }
}
