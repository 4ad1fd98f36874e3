package com.uber.freightui.compactProductUnitSegmentCard

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.model.core.generated.freight.ufc.presentation.CompactProductUnitSegment
import com.zalrilix.ui.core.resolveAttr
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter

/**
 * A grid item for a product unit segment
 *
 * @param compactProductUnitSegment The Model representing a Compact UI Unit Segment
 * @param productUnitType The unit type the card represents. Determines the path styling
 */
class CompactProductUnitSegmentCard(
  private val compactProductUnitSegment: CompactProductUnitSegment,
  private val productUnitType: ProductUnitType
) : GridAdapter.GridItem<CompactProductUnitSegmentView> {

  /**
   * Each value fixes which connecting lines applyUnitStyle shows; FIRST_UNIT_WITH_DEADHEAD and
   * ADDL_UNIT are styled the same way.
   */
  enum class ProductUnitType {
    FIRST_UNIT_WITH_DEADHEAD, // Shows the lines at the top and at the bottom
    FIRST_UNIT_NO_DEADHEAD, // The first product unit in a series of units, shows only the line at the bottom
    ADDL_UNIT, // A unit within a series of product units. Should show lines in both top and bottom
    LAST_UNIT // The last unit in a series of product units. Shows only the line at the top
  }

  override fun createView(parent: ViewGroup): CompactProductUnitSegmentView {
    return LayoutInflater.from(parent.context)
      .inflate(R.layout.compact_product_unit_segment_view, parent, false) as CompactProductUnitSegmentView
  }

  override fun bindView(
    viewToBind: CompactProductUnitSegmentView,
    viewHolderScope: ViewHolderScope?
  ) {
    // Both line flags are set on every bind, so a recycled view never keeps the previous card's
    // lines.
    applyUnitStyle(viewToBind)
    viewToBind.setUnitIcon(
      compactProductUnitSegment.icon,
      R.attr.iconPrimary
    )
    // Location text uses the primary text color and appointment text the secondary one.
    viewToBind.setLocationInfo(
      buildColoredText(viewToBind.context, compactProductUnitSegment.locationText, R.attr.textPrimary)
    )
    viewToBind.setAppointmentInfo(
      buildColoredText(viewToBind.context, compactProductUnitSegment.appointmentText, R.attr.textSecondary)
    )
  }

  private fun applyUnitStyle(view: CompactProductUnitSegmentView) {
    when (productUnitType) {
      ProductUnitType.FIRST_UNIT_WITH_DEADHEAD -> {
        view.setTopLineVisible(true)
        view.setBottomLineVisible(true)
      }
      ProductUnitType.FIRST_UNIT_NO_DEADHEAD -> {
        view.setTopLineVisible(false)
        view.setBottomLineVisible(true)
      }
      ProductUnitType.LAST_UNIT -> {
        view.setTopLineVisible(true)
        view.setBottomLineVisible(false)
      }
      ProductUnitType.ADDL_UNIT -> {
        view.setTopLineVisible(true)
        view.setBottomLineVisible(true)
      }
    }
  }

  /**
   * Joins the parts with gray " -> " separators and colors each part with the colorRes theme
   * attribute. For ["A", "B"] the result is "A -> B". A single part gets no separator, and an
   * empty list gives empty text.
   */
  private fun buildColoredText(
    context: Context,
    prefixList: List<String>,
    colorRes: Int
  ): Spannable {
    return SpannableStringBuilder().apply {
      prefixList.forEachIndexed { index, prefix ->
        append(prefix, ForegroundColorSpan(context.resolveAttr(colorRes)!!.color), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (index < (prefixList.size - 1)) {
          append(" -> ", ForegroundColorSpan(context.resolveAttr(R.attr.gray300)!!.color), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
      }
    }
  }
}
