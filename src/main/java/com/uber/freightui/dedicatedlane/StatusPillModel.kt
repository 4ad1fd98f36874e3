/*
 * A grid binder for a status row. It inflates a StatusPillView, and on each bind it passes the
 * chip text, chip color, chip text color and secondary text to it. There, null values hide parts
 * or pick default colors.
 */
package com.uber.freightui.dedicatedlane

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.freightui.core.base.BaseViewBinder
import com.zalrilix.presidio.freight.R
class StatusPillModel(
    private val chipText: CharSequence?,
    private val secondaryText: CharSequence?,
    private val chipColor: Int?,
    private val chipTextColor: Int?
) : BaseViewBinder<StatusPillView>() {

    override fun createView(parent: ViewGroup): StatusPillView {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.dedicated_lane_status, parent, false)
            .let { it as StatusPillView }
    }

    override fun bindView(viewToBind: StatusPillView, viewHolderScope: ViewHolderScope) {
        // The base binding runs before the status-specific setters.
        super.bindView(viewToBind, viewHolderScope)
        with(viewToBind) {
            setChipText(chipText)
            setChipColor(chipColor)
            setChipTextColor(chipTextColor)
            setSecondaryText(secondaryText)
        }
    }
}
