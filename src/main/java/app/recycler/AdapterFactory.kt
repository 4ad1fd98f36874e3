/*
 * Helpers that build a RecyclerView list adapter from plain functions and inflate a layout
 * straight into a holder object.
 */
package app.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter

/**
 * Returns a FunctionListAdapter that already holds initialItems, and a null itemTypeSelector gives
 * every item the default view type.
 */
fun <ItemT : Any, VH : RecyclerView.ViewHolder> createAdapter(
    initialItems: List<ItemT>,
    viewHolderCreator: (parent: ViewGroup, viewType: Int) -> VH,
    viewHolderBinder: (VH, ItemT, Int) -> Unit,
    itemTypeSelector: ((ItemT) -> Int)?
): ListAdapter<ItemT, VH> = FunctionListAdapter<ItemT, VH>(
    initialItems = initialItems,
    viewHolderCreator = viewHolderCreator,
    viewHolderBinder = viewHolderBinder,
    itemTypeSelector = itemTypeSelector
)

/**
 * Inflates with this group as parent so layout params resolve, but unattached by default as
 * RecyclerView needs, then hands the view to creator, such as a ViewHolder constructor.
 */
fun <T> ViewGroup.inflateView(
    creator: (View) -> T,
    @LayoutRes id: Int,
    attachToRoot: Boolean = false,
) : T = creator(LayoutInflater.from(context).inflate(id, this, attachToRoot))
