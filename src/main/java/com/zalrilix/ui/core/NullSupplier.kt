/*
 * Supplies no analytics event: every call returns null.
 */
package com.zalrilix.ui.core

import app.analytics4.BaseEvent

internal object NullSupplier : () -> BaseEvent? {
    override fun invoke(): Nothing? {
        return null
    }
}
