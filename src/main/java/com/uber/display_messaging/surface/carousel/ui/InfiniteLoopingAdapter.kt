/*
 * Feeds a RecyclerView an endless sequence by reporting Int.MAX_VALUE positions whenever any items
 * exist, and mapping each position back onto the submitted list by remainder. Each Item both
 * inflates and binds its own view. View types are the items' layout ids, and viewTypeMap turns a
 * view type back into the item that can create that view. Nothing is shown until submitItems
 * supplies a non-empty list, because an empty list reports zero positions.
 */
package com.uber.display_messaging.surface.carousel.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.VisibleForTesting
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter that loops infinitely through the item list
 */
class InfiniteLoopingAdapter: RecyclerView.Adapter<InfiniteLoopingAdapter.ItemViewHolder>() {

  private val items = mutableListOf<Item<out View>>()
  /**
   * Keyed by layoutResId. Items that share a layout id share one entry, and the last one submitted
   * supplies createView for all of them.
   */
  private val viewTypeMap = SparseArrayCompat<Item<out View>>()

  /**
   * ViewHolder for each item's [View].
   */
  class ItemViewHolder(view: View): RecyclerView.ViewHolder(view)

  /**
   * View and data holder, also the universal type for [InfiniteLoopingAdapter].
   */
  interface Item<out V : View> {
    @get:LayoutRes
    val layoutResId: Int

    fun bindView(view: @UnsafeVariance V)

    @Suppress("UNCHECKED_CAST")
    fun createView(parent: ViewGroup): V {
      // Inflates without attaching to parent, because RecyclerView attaches item views itself. The
      // cast assumes the layout's root view is a V.
      return LayoutInflater.from(parent.context)
        .inflate(layoutResId, parent, false) as V
    }
  }

  /**
   * Replaces and appends parameter [newItems] to the end of current data set
   */
  fun submitItems(newItems: List<Item<out View>>) {
    items.clear()
    viewTypeMap.clear()
    for (item in newItems) {
      items.add(item)
      viewTypeMap.put(item.layoutResId, item)
    }
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    // A non-empty list reports Int.MAX_VALUE positions, so scrolling practically never reaches an
    // end.
    return if (items.isEmpty()) 0 else Int.MAX_VALUE
  }

  override fun getItemViewType(position: Int): Int {
    val item = getItem(position)
    return item?.layoutResId ?: super.getItemViewType(position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    return createItemViewHolder(parent, viewType)
  }

  @VisibleForTesting
  fun createItemViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ItemViewHolder {
    val view = viewTypeMap.get(viewType)
    // An unknown view type yields an empty placeholder View rather than failing.
    val itemView = view?.createView(parent) ?: View(parent.context)
    return ItemViewHolder(itemView)
  }

  override fun onBindViewHolder(
    holder: ItemViewHolder,
    position: Int
  ) {
    bindItem(holder, position)
  }

  @VisibleForTesting
  fun bindItem(
    holder: ItemViewHolder,
    position: Int
  ) {
    val item = getItem(position)
    if (item == null) {
      holder.itemView.visibility = View.GONE
    } else {
      holder.itemView.visibility = View.VISIBLE
      (item as Item<View>).bindView(holder.itemView)
    }
  }

  private fun getItem(position: Int): Item<View>? {
    // Example: with 3 items, position 7 gives index 1. The getOrNull call and the safe cast turn a
    // missing or mismatched entry into null, which bindItem hides with GONE.
    val index = position % items.size
    return items.getOrNull(index) as? Item<View>
  }
}
