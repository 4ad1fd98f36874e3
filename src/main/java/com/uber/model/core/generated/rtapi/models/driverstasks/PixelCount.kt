/*
 * Wraps an Int pixel count in its own type so it is not mixed with other TypeSafeInt values, while
 * get() and toString() expose the raw number, so PixelCount.wrap(12) prints as 12.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.annotation.TypeSafeWrapper
import com.uber.model.core.wrapper.TypeSafeInt

/**
 * Wrapper around raw integer pixel count
 */
@GsonSerializable(PixelCount_GsonTypeAdapter::class)
@ThriftElement
@TypeSafeWrapper
data class PixelCount(private val value: Int) : TypeSafeInt {
    override fun get(): Int = this.value
    override fun toString(): String {
        return value.toString()
    }

    companion object {

        @JvmStatic
        fun wrapFrom(other: TypeSafeInt): PixelCount {
            return wrap(other.get())
        }

        @JvmStatic
        fun wrap(value: Int): PixelCount {
            return PixelCount(value)
        }
    }
}
