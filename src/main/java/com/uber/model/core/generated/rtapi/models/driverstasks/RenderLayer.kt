/*
 * Wraps a Double in a TypeSafeDouble type so render layer values stay apart from plain doubles,
 * and two instances are equal when their doubles are equal.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.annotation.TypeSafeWrapper
import com.uber.model.core.wrapper.TypeSafeDouble

@Suppress("CAST_NEVER_SUCCEEDS", "FunctionName", "ObjectPropertyName", "NAME_SHADOWING")
@GsonSerializable(RenderLayer_GsonTypeAdapter::class)
@ThriftElement
@TypeSafeWrapper
data class RenderLayer(private val value: Double) : TypeSafeDouble {

    override public fun get(): Double {
        return value
    }

    /**
     * Prints the bare number, so wrap(2.5) renders as "2.5" rather than "RenderLayer(value=2.5)".
     */
    override fun toString(): String = value.toString()

    companion object {
        @JvmStatic
        fun wrapFrom(other: TypeSafeDouble) = wrap(other.get())

        @JvmStatic
        fun wrap(value: Double) = RenderLayer(value)
    }
}
