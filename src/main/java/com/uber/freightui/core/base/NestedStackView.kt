/*
 * Frame layout that shows grid items in an inner recycler view, using a grid layout manager built
 * for its own adapter, and animates its layout changes. Each stackItems call replaces the whole
 * item list.
 */
package com.uber.freightui.core.base

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.URecyclerView
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter
import ui.grid.GridLayouts
import io.reactivex.Observable

/**
 * Renders child list items in a nested RecyclerView
 */
open class NestedStackView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : UFrameLayout(context, attrs, defStyleAttr) {

  val recyclerView: URecyclerView by lazy { findViewById<URecyclerView>(R.id.recyclerview)!! }
  private val adapter = GridAdapter()
  private val placeholder = View(context)

  override fun onFinishInflate() {
    super.onFinishInflate()

    recyclerView.apply {
      setAdapter(this@NestedStackView.adapter)
      layoutManager = GridLayouts.createGridLayoutManager(context, this@NestedStackView.adapter)
    }

    // Animate layout changes of the container
    layoutTransition = LayoutTransition()
  }

  open fun stackItems(items: List<GridAdapter.GridItem<*>>, emptyDisplaceholder: Boolean = false) {
    adapter.setItems(items)

    // The one placeholder view is detached from any current parent before being added again,
    // because adding a view that already has a parent throws; so at most one placeholder ends up
    // at the end of this container.
    if (emptyDisplaceholder) {
      placeholder.parent?.let {
        (it as ViewGroup).removeView(placeholder)
      }
      addView(placeholder)
    }
  }

  open fun observeClicks(): Observable<Unit> = clicks()
}
