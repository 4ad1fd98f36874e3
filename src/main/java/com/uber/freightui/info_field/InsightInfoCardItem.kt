/*
 * Shows the same card as its parent but inflates the insight layout instead; binding is inherited
 * unchanged.
 */
package com.uber.freightui.info_field

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalrilix.presidio.freight.R
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon

open class InsightInfoCardItem(
    platformStyledIcon: StyledIcon?,
    platformIcon: PlatformIcon?,
    title: String,
    subtitle: String?
)
    : IconInfoCardItem(platformIcon, title, subtitle, platformStyledIcon) {

    override fun createView(parent: ViewGroup): IconInfoCardView {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.insight_info_card, parent, false) as IconInfoCardView
    }
}
