/*
 * Horizontal carousel container that, after inflation, attaches its own GridAdapter to the
 * inflated recycler view with a horizontal linear layout and half-unit spacing between items.
 * Callers supply the view type registry and items through the setters. Scroll position can be
 * saved and restored through the layout manager.
 */
package com.uber.freightui.core.base

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.URecyclerView
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter
import ui.grid.ViewTypeRegistry

/**
 * A [RecyclerView] Composite which renders horizontally scrolling views.
 */
open class CarouselView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Resolved lazily, so it works only after a layout containing R.id.recyclerview has been
   * inflated; the !! throws if that id is absent.
   */
  open val recyclerView: URecyclerView by lazy { findViewById<URecyclerView>(R.id.recyclerview)!! }
  private val adapter = GridAdapter()

  override fun onFinishInflate() {
    super.onFinishInflate()

    recyclerView.apply {
      setAdapter(this@CarouselView.adapter)
      layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
          .apply {
            isItemPrefetchEnabled = true
            initialPrefetchItemCount = 20
          }
      addItemDecoration(SpacingItemDecoration(
          context.resources.getDimensionPixelSize(R.dimen.ui__spacing_unit_0_5x),
          RecyclerView.HORIZONTAL
      ))
    }
  }

  open fun setViewTypeRegistry(viewTypeMapper: ViewTypeRegistry) {
    adapter.setViewTypeRegistry(viewTypeMapper)
  }

  open fun saveState(): Parcelable? {
    return recyclerView.layoutManager?.onSaveInstanceState()
  }

  /**
   * A null state scrolls back to the first item instead of keeping the current position.
   */
  open fun restoreState(parcelable: Parcelable?) {
    if (parcelable != null) {
      recyclerView.layoutManager?.onRestoreInstanceState(parcelable)
    } else {
      recyclerView.layoutManager?.scrollToPosition(0)
    }
  }

  open fun setItems(items: List<GridAdapter.GridItem<*>>) {
    adapter.setItems(items)
  }
}
