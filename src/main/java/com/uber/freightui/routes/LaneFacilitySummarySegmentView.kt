/*
 * A route-timeline row that shows a facility's name, address and rating beside a waypoint icon,
 * with two line views named top and bottom. Its children come from the XML this view is inflated
 * from, so the lazy lookups and the colouring in onFinishInflate rely on that XML containing every
 * id. Each row is styled as a start or an end segment, which picks the icon shape and which lines
 * show.
 */
package com.uber.freightui.routes

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.UPlainView
import com.zalrilix.ui.core.UTextView
import com.zalrilix.ui.core.resolveAttr
import com.zalrilix.presidio.freight.R

open class LaneFacilitySummarySegmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {

    private val bottomLine by lazy { findViewById<UPlainView>(R.id.bottom_line)!! }
    private val topLine by lazy { findViewById<UPlainView>(R.id.top_line)!! }
    private val waypointIcon by lazy { findViewById<UImageView>(R.id.waypoint_icon)!! }
    private val facilityView by lazy { findViewById<UTextView>(R.id.facility)!! }
    private val addressView by lazy { findViewById<UTextView>(R.id.address)!! }
    private val ratingView by lazy { findViewById<UTextView>(R.id.rating)!! }

    /**
     * This runs once the XML children are attached, the earliest point at which the lazy lookups
     * can succeed.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        applyLineColors()
    }

    /**
     * showUnchecked is the bottom line, showChecked is the top line, and hideKeyboard is the
     * waypoint icon.
     */
    private fun showUnchecked() = bottomLine

    private fun showChecked() = topLine

    private fun hideKeyboard() = waypointIcon

    private fun applyLineColors() {
        // Both lines get the same themed border colour. The !! throws if the theme cannot resolve
        // borderTier3Primary.
        showUnchecked().setBackgroundColor(context.resolveAttr(R.attr.borderTier3Primary)!!.color)
        showChecked().setBackgroundColor(context.resolveAttr(R.attr.borderTier3Primary)!!.color)
    }

    open fun setAverageRating(averageRating: String) {
        val ratingView = this.ratingView
        ratingView.text = averageRating
    }

    open fun setAddress(address: String) {
        val addressView = this.addressView
        addressView.text = address
    }

    open fun setFacilityName(name: String) {
        val facilityView = this.facilityView
        facilityView.text = name
    }

    /**
     * A start row shows the bottom line and a circle icon. The top line follows the flag: true
     * gives GONE and false gives VISIBLE.
     */
    open fun setStartSegment(isTierUnknownShown: Boolean) {
        showUnchecked().visibility = View.VISIBLE
        hideKeyboard().setImageResource(R.drawable.waypoint_icon_circle)
        showChecked().visibility = if (isTierUnknownShown) View.GONE else View.VISIBLE
    }

    /**
     * An end row mirrors the start row but hides the bottom line and uses a square icon. The top
     * line follows the same flag rule.
     */
    open fun setEndSegment(isTierUnknownShown: Boolean) {
        showUnchecked().visibility = View.GONE
        hideKeyboard().setImageResource(R.drawable.waypoint_icon_square)
        showChecked().visibility = if (isTierUnknownShown) View.GONE else View.VISIBLE
    }
}
