package com.uber.membership.card.carousel

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The flag fixed here is the only value f returns.
 */
internal class ScrollableLayoutManager(private val scrollable: Boolean) : LinearLayoutManager(null) {

    override fun f(): Boolean {
        return scrollable
    }
}
