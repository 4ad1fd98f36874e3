/*
 * A grid item that inflates the banner info card layout and passes it an image, an optional
 * message and an optional color attribute.
 */
package com.uber.freightui.bannercard

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.zalrilix.presidio.freight.R
class BannerInfoItem(
    private val imageRes: Int,
    private val message: String?,
    private val cardColor: Int?
) : BaseViewBinder<BannerInfoCardView>() {

    override fun createView(parent: ViewGroup): BannerInfoCardView {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.banner_info_card, parent, false) as BannerInfoCardView
    }

    override var padding: Padding = Padding.doublePadding()

    override fun bindView(viewToBind: BannerInfoCardView, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)
        // The content is set before the card color, and a null cardColor makes the view use its
        // default background color.
        viewToBind.setContent(imageRes, message)
        viewToBind.setCardColor(cardColor)
    }
}
