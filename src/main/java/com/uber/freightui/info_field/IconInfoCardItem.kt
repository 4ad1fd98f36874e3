/*
 * Grid item that inflates the icon info card layout and binds it through the view's four-argument
 * bind, which supplies the default icon color and title style. The styled icon comes last in the
 * constructor but first in the bind call. When both icons are given, the styled one is shown.
 */
package com.uber.freightui.info_field

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.zalrilix.presidio.freight.R
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import ui.grid.GridAdapter

open class IconInfoCardItem(
    private val platformIcon: PlatformIcon?,
    private val title: String?,
    private val subtitle: String?,
    private val styledIcon: StyledIcon? = null
) : GridAdapter.GridItem<IconInfoCardView> {

    override fun createView(parent: ViewGroup): IconInfoCardView {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.icon_info_card, parent, false) as IconInfoCardView
    }

    override fun bindView(viewToBind: IconInfoCardView, viewHolderScope: ViewHolderScope) {
        viewToBind.bind(styledIcon, platformIcon, title, subtitle)
    }

}
