package app.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.o_2
import app.diff.ItemDiffCallback

/**
 * Class for wrapping in a list adapter which delegates to the given functions.
 */
internal class FunctionListAdapter<ItemT, VH : RecyclerView.w_2>(
    initialItems: List<ItemT>,
    private val viewHolderCreator: (parent: ViewGroup, viewType: Int) -> VH,
    private val viewHolderBinder: (VH, ItemT, Int) -> Unit,
    private val itemTypeSelector: ((ItemT) -> Int)?
) : o_2<ItemT, VH>(ItemDiffCallback<ItemT>()) {

    /**
     * Loads initialItems during construction. Items are compared with ItemDiffCallback, so only
     * DiffItem entries can ever match.
     */
    init {
        a(initialItems)
    }

    override fun a(parent: ViewGroup, viewType: Int): VH = viewHolderCreator(parent, viewType)

    override fun a(holder: VH, position: Int) {
        viewHolderBinder(holder, a(position), position)
    }

    /**
     * Without a selector, every item uses the superclass default view type.
     */
    override fun b(position: Int): Int =
        itemTypeSelector?.invoke(a(position)) ?: super.b(position)

    override fun aK_(): Int {
        return b().size
    }
}
