/*
 * Wraps a Long as a TypeSafeLong for Gson and stores the value exactly as given. Its companion
 * wraps raw, nullable or other typed longs.
 */
package com.uber.model.core.generated.edge.models.data.schemas.basic

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeLong

@GsonSerializable(UnsignedLong_GsonTypeAdapter::class)
data class UnsignedLong(private val value: Long) : TypeSafeLong {
    override fun get(): Long = value

    /**
     * Prints the bare number, for example 7 rather than UnsignedLong(value=7).
     */
    override fun toString() = value.toString()

    companion object {
        @JvmStatic
        fun wrapFrom(other: TypeSafeLong) = wrap(other.get())

        @JvmStatic
        fun wrap(l: Long) = UnsignedLong(l)

        @JvmStatic
        fun wrapOrNull(l: Long?) = l?.let { UnsignedLong(it) }
    }
}
