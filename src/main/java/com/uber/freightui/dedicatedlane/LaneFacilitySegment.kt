/*
 * A dedicated lane row for one facility stop, showing task title, address, location, rating,
 * business name and an optional distance line. Once inflation finishes, both connector lines get
 * the theme's tier 3 border color and the waypoint icon is set to a circle. The string setters
 * then fill each text view directly.
 */
package com.uber.freightui.dedicatedlane

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.UPlainView
import com.zalrilix.ui.core.UTextView
import com.zalrilix.ui.core.resolveAttr
import com.zalrilix.presidio.freight.R

class LaneFacilitySegment @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UConstraintLayout(context, attrs, defStyle) {

    private val bottomLine: UPlainView by lazy { findViewById<UPlainView>(R.id.bottom_line)!! }
    private val topLine: UPlainView by lazy { findViewById<UPlainView>(R.id.top_line)!! }
    private val distanceDivider: UPlainView by lazy { findViewById<UPlainView>(R.id.distance_divider)!! }
    private val waypointIcon: UImageView by lazy { findViewById<UImageView>(R.id.waypoint_icon)!! }
    private val taskType: UTextView by lazy { findViewById<UTextView>(R.id.task_type)!! }
    private val address: UTextView by lazy { findViewById<UTextView>(R.id.address)!! }
    private val location: UTextView by lazy { findViewById<UTextView>(R.id.location)!! }
    private val rating: UTextView by lazy { findViewById<UTextView>(R.id.rating)!! }
    private val distanceToNext: UTextView by lazy { findViewById<UTextView>(R.id.distance_to_next)!! }
    private val facility: UTextView by lazy { findViewById<UTextView>(R.id.facility)!! }

    /**
     * This runs only after the children exist, so the lazy lookups in trackImpression succeed.
     * Calling it from the constructor would hit a null lookup and the forced unwrap would throw.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        trackImpression()
    }

    private fun trackImpression() {
        // The attribute is resolved separately for each line, and a theme without
        // borderTier3Primary makes the forced unwrap throw.
        bottomLine.setBackgroundColor(
            context.resolveAttr(R.attr.borderTier3Primary)!!.color
        )
        topLine.setBackgroundColor(
            context.resolveAttr(R.attr.borderTier3Primary)!!.color
        )
        waypointIcon.setImageResource(R.drawable.waypoint_icon_circle)
    }

    fun setTitle(title: String) {
        taskType.text = title
    }

    fun setRating(averageRating: String) {
        rating.text = averageRating
    }

    fun setBusinessName(businessName: String) {
        facility.text = businessName
    }

    fun setLocationText(locationText: String) {
        location.text = locationText
    }

    /**
     * The given text goes into the distance view. A null hides that view, its divider and the
     * bottom line with GONE, which collapses their space. Any non-null value shows all three, so
     * setFacility("") still shows them with empty text.
     */
    fun setFacility(text: String?) {
        distanceToNext.text = text
        val visibility = if (text != null) View.VISIBLE else View.GONE
        distanceToNext.visibility = visibility
        distanceDivider.visibility = visibility
        bottomLine.visibility = visibility
    }

    fun setBusinessAddress(businessAddress: String) {
        address.text = businessAddress
    }
}
