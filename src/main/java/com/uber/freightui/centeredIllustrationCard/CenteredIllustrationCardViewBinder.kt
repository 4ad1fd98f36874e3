/*
 * Grid item that inflates the centered illustration card layout. On every bind it passes its fixed
 * illustration and colour index to the card view.
 */
package com.uber.freightui.centeredIllustrationCard

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import ui.grid.GridAdapter
import com.zalrilix.presidio.freight.R

class CenteredIllustrationCardViewBinder(
    private val platformIllustration: PlatformIllustration,
    private val colorIndex: Int
) : GridAdapter.GridItem<CenteredIllustrationCardView> {
    override fun createView(parent: ViewGroup): CenteredIllustrationCardView {
        val layoutInflater = LayoutInflater.from(parent.context)
        // With attachToRoot false the grid adapter attaches the view itself, and parent only
        // supplies layout params.
        val view = layoutInflater.inflate(R.layout.centered_illustration_card, parent, false)
        // This assumes the layout's root element is a CenteredIllustrationCardView; any other root
        // throws ClassCastException.
        return view as CenteredIllustrationCardView
    }

    override fun bindView(viewToBind: CenteredIllustrationCardView, viewHolderScope: ViewHolderScope?) {
        viewToBind.setIllustration(platformIllustration, colorIndex)
    }

}
