package com.uber.freightui.core.base

/**
 * Told when a list item's view is clicked.
 */
interface ItemClickListener {
    fun onItemViewClicked()
}
