/*
 * Binds one waypoint section of a product card to a ProductCardWaypointView. bindView resets the
 * text slots, fills them by position from the section's texts, then sets the icon and uses the
 * private line-type checks to choose which connector lines and bottom ellipsis show.
 */
package com.uber.productcard.waypointitem

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.uber.freightui.productcard.footer.FooterRichTextHelper
import com.uber.model.core.generated.freight.ufc.presentation.ProductCardLineType
import com.uber.model.core.generated.freight.ufc.presentation.WaypointProductCardSection
import com.uber.model.core.generated.types.common.ui.PlatformSpacingUnit
import com.zalrilix.presidio.freight.R

class ProductCardWaypointItem(
  private val waypointProductCardSection: WaypointProductCardSection,
  private val ellipsized: Boolean
) : BaseViewBinder<ProductCardWaypointView>() {

  private val spacingUnit = PlatformSpacingUnit.SPACING_UNIT_1_5X

  override var padding: Padding = Padding.singlePadding()

  override fun createView(parent: ViewGroup): ProductCardWaypointView {
    // attachToRoot is false so the grid can add the view itself, and the layout's root must be a
    // ProductCardWaypointView or the cast throws.
    return LayoutInflater.from(parent.context)
      .inflate(R.layout.product_card_waypoint_view, parent, false) as ProductCardWaypointView
  }

  override fun bindView(viewToBind: ProductCardWaypointView, viewHolderScope: ViewHolderScope) {
    super.bindView(viewToBind, viewHolderScope)

    // Resetting first keeps every slot without a matching text hidden: with two texts only the
    // title and subtitle show, and with null texts all three stay hidden.
    viewToBind.hideAll()
    viewToBind.setEllipsized(ellipsized)

    waypointProductCardSection.waypointTexts?.forEachIndexed { index, sectionText ->
      val richText = FooterRichTextHelper.withIconSpacing(sectionText.richText, spacingUnit)
      // Position picks the slot, and entries past index 2 are ignored.
      when (index) {
        0 -> viewToBind.setTitle(richText)
        1 -> viewToBind.setSubtitle(richText)
        2 -> {
          val backgroundColor = sectionText.backgroundColor
          when {
            // The badge needs both a colour and text; otherwise it stays hidden.
            backgroundColor != null && richText != null -> viewToBind.setAttributeBadge(richText, backgroundColor)
            else -> viewToBind.setAttributeBadgeVisible(false)
          }
        }
      }
    }
    viewToBind.setIcon(waypointProductCardSection.styledIcon)
    // A null line type shows no line and no ellipsis. TOP_ELLIPSIS shows only the top line, while
    // BOTTOM_ELLIPSIS shows both the bottom line and the ellipsis.
    viewToBind.setTopLineVisible(waypointProductCardSection.lineType.hasTopLine())
    viewToBind.setBottomLineVisible(waypointProductCardSection.lineType.hasBottomLine())
    viewToBind.setBottomEllipsisVisible(waypointProductCardSection.lineType.hasBottomEllipsis())
  }

  private fun ProductCardWaypointView.hideAll() {
    setAttributeBadgeVisible(false)
    setTitleVisible(false)
    setSubtitleVisible(false)
  }

  private fun ProductCardLineType?.hasBottomLine(): Boolean =
    this == ProductCardLineType.BOTTOM || this == ProductCardLineType.TOP_AND_BOTTOM || this == ProductCardLineType.BOTTOM_ELLIPSIS

  private fun ProductCardLineType?.hasBottomEllipsis(): Boolean = this == ProductCardLineType.BOTTOM_ELLIPSIS

  private fun ProductCardLineType?.hasTopLine(): Boolean =
    this == ProductCardLineType.TOP_AND_BOTTOM || this == ProductCardLineType.TOP || this == ProductCardLineType.TOP_ELLIPSIS
}
