package app.diff

import androidx.recyclerview.widget.h_2

/**
 * Any pair where either item is not a DiffItem compares unequal in both checks.
 */
class ItemDiffCallback<T> : h_2.e_2<T>() {

    override fun a(oldItem: T, newItem: T): Boolean =
        (oldItem is DiffItem && newItem is DiffItem) && oldItem.hasSameKey(newItem)


    override fun b(oldItem: T, newItem: T): Boolean =
        (oldItem is DiffItem && newItem is DiffItem) && oldItem.isSameInstance(newItem)
}
