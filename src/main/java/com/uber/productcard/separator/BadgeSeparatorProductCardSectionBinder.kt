/*
 * Grid binder that inflates the badge separator layout for a product card section and, on bind,
 * passes the section badge's rich text to that view.
 */
package com.uber.productcard.separator

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.uber.model.core.generated.freight.ufc.presentation.BadgeSeparatorProductCardSection
import com.zalrilix.presidio.freight.R

open class BadgeSeparatorProductCardSectionBinder(private val section: BadgeSeparatorProductCardSection) :
    BaseViewBinder<BadgeSeparatorProductCardView>() {

    override var padding: Padding = Padding.ofEdges(
        Padding.SPACING_0X,
        Padding.SPACING_2X,
        Padding.SPACING_0X,
        Padding.SPACING_2X
    )

    override fun createView(parent: ViewGroup): BadgeSeparatorProductCardView {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false, so the parent adds the view itself; the cast throws
        // ClassCastException if the layout root is not a BadgeSeparatorProductCardView.
        return inflater.inflate(R.layout.product_card_badge_separator_view, parent, false) as BadgeSeparatorProductCardView
    }

    override fun bindView(viewToBind: BadgeSeparatorProductCardView, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)
        // When the badge or its rich text is null, nothing is bound and the view's visibility is
        // left unchanged.
        section.badge?.let { productCardBadge ->
            // bind rich text
            productCardBadge.richText?.let { badgeRichText ->
                viewToBind.bindRichText(badgeRichText)
            }
        }
    }
}
