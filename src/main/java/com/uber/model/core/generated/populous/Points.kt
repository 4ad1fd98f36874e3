/*
 * Wraps a raw Long as a TypeSafeLong. get and toString expose the number, and the companion builds
 * instances from raw longs or from already wrapped ones.
 */
package com.uber.model.core.generated.populous

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeLong

@GsonSerializable(Points_GsonTypeAdapter::class)
data class Points(
    private val value: Long
) : TypeSafeLong {
    override fun get(): Long {
        return value
    }

    override fun toString() = value.toString()

    companion object {
        @JvmStatic
        fun wrap(value: Long) = Points(value)
        @JvmStatic
        fun wrapOrNull(value: Long?) = value?.let { Points(it) }
        @JvmStatic
        fun wrapFrom(other: TypeSafeLong) = wrap(other.get())
    }
}
