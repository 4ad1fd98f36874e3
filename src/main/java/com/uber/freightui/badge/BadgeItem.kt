/*
 * A grid item that inflates the badge layout and passes a badge model that may be null to its view
 * when bound.
 */
package com.uber.freightui.badge

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel
import com.zalrilix.presidio.freight.R
open class BadgeItem(private val model: BadgeViewModel?) : BaseViewBinder<BaseBadgeItemView>() {

    override fun createView(parent: ViewGroup): BaseBadgeItemView {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.base_badge_item, parent, false) as BaseBadgeItemView
    }

    /**
     * Double padding is the default for this item, and the property can be reassigned.
     */
    override var padding: Padding = Padding.doublePadding()

    override fun bindView(viewToBind: BaseBadgeItemView, viewHolderScope: ViewHolderScope) {
        // The base binder runs first, then the badge model is bound.
        super.bindView(viewToBind, viewHolderScope)
        viewToBind.bindModel(model)
    }
}
