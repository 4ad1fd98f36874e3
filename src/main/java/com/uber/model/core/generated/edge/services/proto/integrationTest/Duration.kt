/*
 * Gives a Long its own type: get returns the number, toString prints only that number, and wrap
 * builds one from Java.
 */
package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.uber.model.core.wrapper.TypeSafeLong

/**
 * A duration, kept as its number.
 */
data class Duration(private val `value`: Long) : TypeSafeLong {
    override fun get(): Long = this.`value`

    override fun toString(): String = this.`value`.toString()

    companion object {
        @JvmStatic
        fun wrap(v: Long): Duration = Duration(v)
    }
}
