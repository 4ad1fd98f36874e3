/*
 * Grid item that inflates a NestedStackView and, after the base binding, hands it the inner items
 * to render.
 */
package com.uber.freightui.core.base

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter

/**
 * Grid item which renders the given inner list items in a [NestedStackView]
 */
open class NestedStackItem constructor(
  private val innerListItems: List<GridAdapter.GridItem<*>>
) : BaseViewBinder<NestedStackView>() {

  /**
   * Overrides the base default top padding, so the container adds no space around the nested
   * items.
   */
  override var padding: Padding = Padding.zeroPadding()

  override fun createView(parent: ViewGroup): NestedStackView {
    return LayoutInflater.from(parent.context).inflate(
      R.layout.nested_item_container, parent, false
    ) as NestedStackView
  }

  override fun bindView(viewToBind: NestedStackView, viewHolderScope: ViewHolderScope) {
    super.bindView(viewToBind, viewHolderScope)

    viewToBind.stackItems(innerListItems)
  }
}
