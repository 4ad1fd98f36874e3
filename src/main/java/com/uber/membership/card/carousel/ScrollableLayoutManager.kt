package com.uber.membership.card.carousel

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The flag fixed here is the only value canScrollVertically returns.
 */
internal class ScrollableLayoutManager(private val scrollable: Boolean) : LinearLayoutManager(null) {

    override fun canScrollVertically(): Boolean {
        return scrollable
    }
}
