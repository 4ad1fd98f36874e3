/*
 * Lane card with a title, a subtitle, a status chip with optional status text, a lane badge and an
 * optional border. Each setter changes only its own child views, so callers can combine them in
 * any order to render one lane.
 */
package com.uber.dedicatedlanecard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLaneStatus
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel
import com.zalrilix.ui.core.UChip
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.badge.BaseBadge
import com.zalrilix.ui.core.resolveAttr
import com.zalrilix.ui.core.text.BaseTextView
import com.zalrilix.presidio.freight.R

class DedicatedIxteRenView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ULinearLayout(context, attrs, defStyleAttr) {

  private val titleView by lazy { findViewById<BaseTextView>(R.id.card_title)!! }
  private val subtitleView by lazy { findViewById<BaseTextView>(R.id.card_subtitle)!! }
  private val statusView by lazy { findViewById<BaseTextView>(R.id.card_status)!! }
  private val statusChipView by lazy { findViewById<UChip>(R.id.card_status_button)!! }
  private val borderView by lazy { findViewById<UConstraintLayout>(R.id.card_border_view)!! }
  private val laneBadgeView by lazy { findViewById<BaseBadge>(R.id.lane_type_badge)!! }
  
  fun setTitles(title: String, subTitle: String) {
    titleView.text = title
    subtitleView.text = subTitle
  }

  /**
   * The chip is always shown here. The status text view shows statusText when it is non-null and
   * is hidden otherwise.
   */
  fun setStatusButton(buttonText: String, statusText: String?) {
    statusChipView.visibility = View.VISIBLE
    statusChipView.text = buttonText
    statusText?.let {
      statusView.visibility = View.VISIBLE
      statusView.text = statusText
    } ?: run { statusView.visibility = View.GONE }
  }

  /**
   * Sets both views to the same visibility, so true also reveals a status text that
   * setStatusButton hid for being null.
   */
  fun setStatusVisible(visible: Boolean) {
    statusChipView.visibility = if (visible) View.VISIBLE else View.GONE
    statusView.visibility = if (!visible) View.GONE else View.VISIBLE
  }

  fun applyBorderStyle() {
    borderView.setBackgroundResource(R.drawable.border_rect)
    // One padding value, the 2x spacing unit in pixels, is applied to all four sides.
    val padding = resources.getDimensionPixelSize(R.dimen.ui__spacing_unit_2x)
    borderView.setPadding(padding, padding, padding, padding)
  }

  fun setStatusStyle(statusType: DedicatedLaneStatus) {
    // BID_PLACED gets a green chip, PRIMARY and SECONDARY get blue, and AVAILABLE gets light blue
    // with primary text. Other statuses leave the chip's colors as they were. The !! throws if the
    // theme lacks the text attribute.
    when (statusType) {
      DedicatedLaneStatus.BID_PLACED -> {
        statusChipView.setChipBackgroundColorResource(R.color.ub__ui_core_v3_green400)
        statusChipView.setTextColor(context.resolveAttr(R.attr.textInverse)!!.color)
      }
      DedicatedLaneStatus.PRIMARY, DedicatedLaneStatus.SECONDARY -> {
        statusChipView.setChipBackgroundColorResource(R.color.ub__ui_core_v2_blue400)
        statusChipView.setTextColor(context.resolveAttr(R.attr.textInverse)!!.color)
      }
      DedicatedLaneStatus.AVAILABLE -> {
        statusChipView.setChipBackgroundColorResource(R.color.ub__ui_core_v3_blue50)
        statusChipView.setTextColor(context.resolveAttr(R.attr.textPrimary)!!.color)
      }
      else -> {
      }
    }
  }

  fun setLaneBadge(badge: BadgeViewModel?) {
    // A null badge hides the badge view without clearing what it last bound.
    badge?.let {
      laneBadgeView.bind(it)
      laneBadgeView.visibility = View.VISIBLE
    } ?: run { laneBadgeView.visibility = View.GONE }
  }
}
