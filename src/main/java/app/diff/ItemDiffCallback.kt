/*
 * A DiffUtil callback that matches items by DiffItem key and compares their contents by equality,
 * so any item that does not implement DiffItem counts as different.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        (oldItem is DiffItem && newItem is DiffItem) && oldItem.hasSameKey(newItem)


    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
        (oldItem is DiffItem && newItem is DiffItem) && oldItem.isSameInstance(newItem)
}
