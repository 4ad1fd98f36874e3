/*
 * Fills the card shown when there is no prior saved search, reusing the error-or-empty card view
 * and layout. Unlike the error binder, it takes the title, subtitle and icon from the model as
 * plain values, tints the icon with the primary attribute and never sets a background.
 */
package com.uber.freightui.filtercarouselcard

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.model.core.generated.freight.ufc.presentation.NoPriorSavedSearchCard
import ui.grid.GridAdapter
import com.zalrilix.presidio.freight.R
/** Renders the no prior saved search card. */
class NoPriorSavedSearchCardBinder(private val noPriorSavedSearchCard: NoPriorSavedSearchCard) :
  GridAdapter.GridItem<ErrorOrEmptyCarouselCardView> {
  override fun bindView(viewToBind: ErrorOrEmptyCarouselCardView, viewHolderScope: ViewHolderScope) {
    // Plain strings go through setTitleAndSubtitle, so no resource lookup happens.
    viewToBind.setTitleAndSubtitle(noPriorSavedSearchCard.title, noPriorSavedSearchCard.subtitle)
    viewToBind.setIcon(
      noPriorSavedSearchCard.icon,
      R.attr.iconPrimary
    )
  }

  override fun createView(parent: ViewGroup): ErrorOrEmptyCarouselCardView {
    val layoutId = R.layout.error_or_empty_carousel_card
    val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    return view as ErrorOrEmptyCarouselCardView
  }
}
