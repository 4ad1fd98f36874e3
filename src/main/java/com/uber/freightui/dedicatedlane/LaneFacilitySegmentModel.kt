/*
 * A grid item that inflates a lane facility segment view. On each bind it copies six values into
 * that view: title, address, business name, rating, city and an optional facility.
 */
package com.uber.freightui.dedicatedlane

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import ui.grid.GridAdapter
import com.zalrilix.presidio.freight.R
class LaneFacilitySegmentModel(
    private val pickupDropoffTitle: String,
    private val address: String,
    private val businessName: String,
    private val avgRating: String,
    private val city: String,
    private val facility: String?
) : GridAdapter.GridItem<LaneFacilitySegment> {

    override fun createView(parent: ViewGroup): LaneFacilitySegment {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.lane_facility_segment, parent, false) as LaneFacilitySegment
    }

    /**
     * All six setters are called on every bind. Facility is passed through even when null, which
     * leaves its handling to setFacility.
     */
    override fun bindView(viewToBind: LaneFacilitySegment, viewHolderScope: ViewHolderScope) {
        viewToBind.setRating(avgRating)
        viewToBind.setBusinessAddress(address)
        viewToBind.setBusinessName(businessName)
        viewToBind.setTitle(pickupDropoffTitle)
        viewToBind.setFacility(facility)
        viewToBind.setLocationText(city)
    }
}
