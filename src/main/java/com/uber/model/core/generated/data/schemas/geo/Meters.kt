/*
 * Wraps a plain double as Meters so that distances stay apart, by type, from other double
 * quantities. toString prints the raw number, so Meters(4.0) prints "4.0".
 */
package com.uber.model.core.generated.data.schemas.geo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.annotation.TypeSafeWrapper
import com.uber.model.core.wrapper.TypeSafeDouble

@GsonSerializable(Meters_GsonTypeAdapter::class)
@ThriftElement
@TypeSafeWrapper
data class Meters(private val `value`: Double) : TypeSafeDouble {
    override fun get(): Double {
        return this.`value`
    }

    override fun toString(): String = this.`value`.toString()

    companion object {
        @JvmStatic
        fun wrap(v: Double): Meters = Meters(v)

        @JvmStatic
        fun wrapFrom(other: TypeSafeDouble): Meters = wrap(other.get())
    }
}
