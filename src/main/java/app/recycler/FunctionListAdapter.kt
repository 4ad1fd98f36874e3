/*
 * A ListAdapter that hands holder creation, binding and view-type choice to the functions passed
 * to its constructor, while ItemDiffCallback decides how later lists differ from the current one.
 */
package app.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import app.diff.ItemDiffCallback

/**
 * Class for wrapping in a list adapter which delegates to the given functions.
 */
internal class FunctionListAdapter<ItemT : Any, VH : RecyclerView.ViewHolder>(
    initialItems: List<ItemT>,
    private val viewHolderCreator: (parent: ViewGroup, viewType: Int) -> VH,
    private val viewHolderBinder: (VH, ItemT, Int) -> Unit,
    private val itemTypeSelector: ((ItemT) -> Int)?
) : ListAdapter<ItemT, VH>(ItemDiffCallback<ItemT>()) {

    /**
     * Seeds the differ with the starting list so that getItem and currentList have data before any
     * later submitList call.
     */
    init {
        submitList(initialItems)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = viewHolderCreator(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) {
        viewHolderBinder(holder, getItem(position), position)
    }

    /**
     * Without a selector, the inherited method returns 0 for every item, so viewHolderCreator sees
     * only one view type.
     */
    override fun getItemViewType(position: Int): Int =
        itemTypeSelector?.invoke(getItem(position)) ?: super.getItemViewType(position)

    /**
     * Counts currentList, which is the differ's latest applied list and not initialItems.
     */
    override fun getItemCount(): Int {
        return currentList.size
    }
}
