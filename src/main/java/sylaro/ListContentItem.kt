package sylaro

import android.view.ViewGroup
import androidx.recyclerview.widget.l_2
import app.selectable.SelectableItem
import colors.AppConverter
import com.uber.freightui.core.base.Padding
import com.uber.model.core.generated.freight.ufc.presentation.ListContentCard
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.zalrilix.ui.core.DrawableTints
import com.zalrilix.ui.core.list.PlatformListItemView
import monitoring.ErrorCode
import com.zalrilix.presidio.freight.R

internal open class ListContentItem(private val card: ListContentCard) :
    SelectableItem<PlatformListItemView>() {

  /**
   * This one value is passed both as the list style when binding and to the color conversion.
   */
  enum class ListItemStyle : ErrorCode {
    FourCellPlatformListItem
  }

  /**
   * Zero unless set. ListContentPlugin applies the default padding when it creates items.
   */
  override var padding: Padding = Padding.zeroPadding()

  override fun createView(parent: ViewGroup): PlatformListItemView =
      PlatformListItemView(parent.context)

  override fun bindView(
    viewToBind: PlatformListItemView,
    viewHolderScope: l_2
  ) {
    // Without a view model, no content is bound, but the base binding below still runs.
    card.listContentViewModel()?.let { listContentViewModel ->
      viewToBind.bindListContent(listContentViewModel, ListItemStyle.FourCellPlatformListItem)
    }
    super.bindView(viewToBind, viewHolderScope)
  }

  override fun applySelection(
    viewToBind: PlatformListItemView,
    selected: Boolean
  ) {
    // Selected items use the secondary background, unselected items the primary. Each passes a
    // fallback theme attribute and the style value.
    if (selected) {
      viewToBind.setBackgroundColor(
          DrawableTints.resolveAttr(
              viewToBind.context,
              AppConverter.toColorToken(
                  SemanticColor.createBackgroundColor(SemanticBackgroundColor.BACKGROUND_SECONDARY),
                R.attr.backgroundSecondary,
                  ListItemStyle.FourCellPlatformListItem)).color()
      )
    } else {
      viewToBind.setBackgroundColor(
          DrawableTints.resolveAttr(
              viewToBind.context,
              AppConverter.toColorToken(
                  SemanticColor.createBackgroundColor(SemanticBackgroundColor.BACKGROUND_PRIMARY),
                 R.attr.backgroundPrimary,
                  ListItemStyle.FourCellPlatformListItem)).color()
      )
    }
  }
}
