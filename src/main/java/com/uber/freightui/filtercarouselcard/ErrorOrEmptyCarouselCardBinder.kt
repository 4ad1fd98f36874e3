/*
 * Fills a fixed error or empty-state card. The grid adapter calls createView to inflate the shared
 * card layout, then bindView to apply the string resource ids and icon given at construction,
 * always with the negative icon tint and the negative border background.
 */
package com.uber.freightui.filtercarouselcard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import ui.grid.ViewHolderScope
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import ui.grid.GridAdapter
import com.zalrilix.presidio.freight.R
class ErrorOrEmptyCarouselCardBinder(
  @param:StringRes private val titleRes: Int,
  @param:StringRes private val subtitleRes: Int,
  private val icon: PlatformIcon
) : GridAdapter.GridItem<ErrorOrEmptyCarouselCardView> {

  override fun bindView(viewToBind: ErrorOrEmptyCarouselCardView, viewHolderScope: ViewHolderScope) {
    viewToBind.setTitleAndSubtitleRes(titleRes, subtitleRes)
    viewToBind.setIcon(
      icon,
      R.attr.iconNegative
    )
    viewToBind.setBackgroundResourceId(R.drawable.border_rect_negative)
  }

  override fun createView(parent: ViewGroup): ErrorOrEmptyCarouselCardView {
    val layoutId = R.layout.error_or_empty_carousel_card
    val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    // The cast assumes the layout's root is an ErrorOrEmptyCarouselCardView; any other root throws
    // ClassCastException here.
    return view as ErrorOrEmptyCarouselCardView
  }

}
