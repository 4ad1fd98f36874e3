/*
 * Inflates the centered bullet layout and, on bind, sets its text from the constructor string.
 */
package com.uber.freightui.bullet_point

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.zalrilix.presidio.freight.R

/**
 * Renders bullet point in [CenteredBulletPointView].
 */
open class CenteredBulletPointItem(private val text: String) : BaseViewBinder<CenteredBulletPointView>() {
  /**
   * Replaces the default padding with spacing dimension resources, one of them zero.
   */
  override var padding: Padding = Padding.ofEdges(
    R.dimen.ui__spacing_unit_3_5x,
    R.dimen.ui__spacing_unit_2x,
    R.dimen.ui__spacing_unit_2x,
    R.dimen.ui__spacing_unit_0x
  )

  /**
   * Returns the same view as createView, typed as a plain View.
   */
  fun createItemView(group: ViewGroup): View {
    return createView(group)
  }

  override fun createView(parent: ViewGroup): CenteredBulletPointView {
    val inflater = LayoutInflater.from(parent.context)
    // With attachToRoot set to false, the parent supplies layout params but does not add the view.
    // The cast throws if the layout's root is not a CenteredBulletPointView.
    return inflater.inflate(R.layout.centered_bullet_point, parent, false) as CenteredBulletPointView
  }

  override fun bindView(viewToBind: CenteredBulletPointView, viewHolderScope: ViewHolderScope) {
    super.bindView(viewToBind, viewHolderScope)
    viewToBind.setText(text)
  }
}
