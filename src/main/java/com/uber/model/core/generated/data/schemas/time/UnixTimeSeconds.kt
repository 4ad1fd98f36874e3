/*
 * Wraps an Int in a typed value that equals another only when the ints match, and that Gson
 * carries as a bare number through its adapter.
 */
package com.uber.model.core.generated.data.schemas.time

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.TypeSafeWrapper
import com.uber.model.core.wrapper.TypeSafeInt

@TypeSafeWrapper
@GsonSerializable(UnixTimeSeconds_GsonTypeAdapter::class)
data class UnixTimeSeconds(private val value: Int) : TypeSafeInt {
    override fun get(): Int = value

    /**
     * Prints just the number, so wrap(60) shows as 60 rather than with the class name.
     */
    override fun toString(): String = value.toString()

    companion object {
        @JvmStatic
        fun wrap(value: Int): UnixTimeSeconds = UnixTimeSeconds(value)

        @JvmStatic
        fun wrapFrom(other: TypeSafeInt): UnixTimeSeconds = wrap(other.get())

        @JvmStatic
        fun wrapOrNull(value: Int?): UnixTimeSeconds? = value?.let { UnixTimeSeconds(it) }
    }
}
