/*
 * Binds one facility row in a grid. It inflates the segment layout, then on bind chooses which
 * segment edge to draw and fills in the name, address and rating. inflateView is open, so a
 * subclass can supply another view of the same type.
 */
package com.uber.freightui.routes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import ui.grid.GridAdapter
import com.zalrilix.presidio.freight.R
open class FacilitySummaryItem(
    private val facilityName: String,
    private val facilityAddress: String,
    private val avgRating: String,
    private val isExpanded: Boolean,
    private val isCompact: Boolean
) : GridAdapter.GridItem<LaneFacilitySummarySegmentView> {

    override fun createView(parent: ViewGroup): LaneFacilitySummarySegmentView {
        return inflateView(parent)
    }

    open fun inflateView(parent: ViewGroup): LaneFacilitySummarySegmentView {
        return LayoutInflater.from(parent.context)
            .inflate(
                R.layout.lane_facility_summary_segment,
                parent,
                false
            ) as LaneFacilitySummarySegmentView
    }

    override fun bindView(viewToBind: LaneFacilitySummarySegmentView, viewHolderScope: ViewHolderScope) {
        // isExpanded chooses the start segment and otherwise the end segment, and the flag passed
        // is the inverse of isCompact. For example, expanded and not compact calls
        // setStartSegment(true).
        if (isExpanded) {
            viewToBind.setStartSegment(!isCompact)
        } else {
            viewToBind.setEndSegment(!isCompact)
        }
        viewToBind.setAddress(facilityAddress)
        viewToBind.setAverageRating(avgRating)
        viewToBind.setFacilityName(facilityName)
    }
}
