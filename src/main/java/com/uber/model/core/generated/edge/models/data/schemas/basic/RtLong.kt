/*
 * Wraps a Long as a TypeSafeLong for Gson, and its companion wraps raw, nullable or other typed
 * longs.
 */
package com.uber.model.core.generated.edge.models.data.schemas.basic

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeLong

@GsonSerializable(RtLong_GsonTypeAdapter::class)
data class RtLong(private val value: Long) : TypeSafeLong {
    override fun get(): Long = value

    /**
     * Prints the bare number, so RtLong(42) gives 42 instead of the data class form
     * RtLong(value=42).
     */
    override fun toString() = value.toString()

    companion object {
        @JvmStatic
        fun wrapFrom(other: TypeSafeLong) = wrap(other.get())

        @JvmStatic
        fun wrap(l: Long) = RtLong(l)

        @JvmStatic
        fun wrapOrNull(l: Long?) = l?.let { RtLong(it) }
    }
}
