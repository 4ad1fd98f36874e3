/*
 * Binds an optional styled icon and rich text into an InfoProductCardHeaderFooterView for a grid
 * row. createView builds the view from the parent's context, and bindView fills it after the base
 * binder's own binding.
 */
package com.uber.freightui.productcard.footer

import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.uber.freightui.core.base.PaddingDimen
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon

class InfoProductCardHeaderFooterModel(
    private val icon: StyledIcon? = null,
    private val text: RichText? = null,
    private val hasDivider: Boolean = false
) : BaseViewBinder<InfoProductCardHeaderFooterView>(){
  /**
   * Default padding is 2x, 0x, 2x and 1x spacing, in PaddingDimen's argument order. Callers may
   * replace it because it is a var.
   */
  override var padding: Padding = PaddingDimen(Padding.SPACING_2X, Padding.SPACING_0X, Padding.SPACING_2X, Padding.SPACING_1X)

  override fun createView(group: ViewGroup): InfoProductCardHeaderFooterView {
    return InfoProductCardHeaderFooterView(group.context)
  }

  override fun bindView(viewToBind: InfoProductCardHeaderFooterView, viewHolderScope: ViewHolderScope) {
    super.bindView(viewToBind, viewHolderScope)
    viewToBind.bindFooter(icon, text)
    // The hasDivider flag, false unless given, is the value passed to setTextTruncated.
    viewToBind.setTextTruncated(hasDivider)
  }
}
