/*
 * Info card item that lets the caller choose the icon color and title text style. It inflates its
 * own layout and binds through the six-argument bind instead of the defaults.
 */
package com.uber.freightui.info_field

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.zalrilix.presidio.freight.R
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon

/**
 * The values are kept again here because the parent's copies are private.
 */
open class StyledInfoCardItem(
        private val styledIcon: StyledIcon?,
        private val platformIcon: PlatformIcon?,
        private val title: String,
        private val subtitle: String?,
        private val iconColor: Int,
        private val textStyle: Int
) : IconInfoCardItem(platformIcon, title, subtitle, styledIcon) {

    override fun createView(parent: ViewGroup): IconInfoCardView {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.styled_info_card, parent, false) as IconInfoCardView
    }

    override fun bindView(viewToBind: IconInfoCardView, viewHolderScope: ViewHolderScope) {
        // iconColor is a theme attribute passed to the icon resolver for a platform icon and used
        // as the title color. textStyle is applied to the title only, and the subtitle gets
        // neither.
        viewToBind.bind(styledIcon, platformIcon, title, subtitle, iconColor, textStyle)
    }
}
