package com.zalrilix.ui.core

import analyticscore.EventValue

/**
 * The default supplier. Events made with it carry no event value.
 */
internal object NullSupplier : () -> EventValue? {
    override fun invoke(): Nothing? {
        return null
    }
}
