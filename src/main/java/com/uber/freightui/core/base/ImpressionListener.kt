package com.uber.freightui.core.base

/**
 * Told when a list item has been bound for three seconds.
 */
interface ImpressionListener {
    fun onThreeSecondImpression()
}
