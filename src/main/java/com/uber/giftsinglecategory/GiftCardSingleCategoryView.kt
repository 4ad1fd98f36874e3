/*
 * Holds a gift card category screen: a header and a recycler list found by id inside this layout,
 * plus a grid adapter created along with the view.
 */
package com.uber.giftsinglecategory

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.URecyclerView
import com.zalrilix.ui.core.header.BaseHeader
import ui.grid.GridAdapter

/** View for a single category's list of gift cards. */
class GiftCardSingleCategoryView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Looked up on first access, so the child views must already be inflated before either is used.
   */
  private val headerView: BaseHeader by lazy {
    findViewById(R.id.header)
  }

  private val listView: URecyclerView by lazy {
    findViewById(R.id.gift_cards_list)
  }

  private val adapter = GridAdapter()
}
