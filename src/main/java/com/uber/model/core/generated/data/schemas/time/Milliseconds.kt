/*
 * Wraps a Long in a typed value that equals another only when the longs match, and that Gson
 * carries as a bare number through its adapter.
 */
package com.uber.model.core.generated.data.schemas.time

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.TypeSafeWrapper
import com.uber.model.core.wrapper.TypeSafeLong

@TypeSafeWrapper
@GsonSerializable(Milliseconds_GsonTypeAdapter::class)
data class Milliseconds(private val value: Long) : TypeSafeLong {
    override fun get(): Long = value

    override fun toString(): String = value.toString()

    companion object {
        @JvmStatic
        fun wrap(value: Long): Milliseconds = Milliseconds(value)

        @JvmStatic
        fun wrapFrom(other: TypeSafeLong): Milliseconds = wrap(other.get())

        // Null in gives null out; wrapOrNull(7) gives a wrapper holding 7.
        @JvmStatic
        fun wrapOrNull(value: Long?): Milliseconds? = value?.let { Milliseconds(it) }
    }
}
